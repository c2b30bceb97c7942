/*
 * Shows the account's authorized devices and lets the user remove them or clear the local
 * authorization. onCreate builds the presenter with this activity as its DeviceListView, sets the
 * adapter and the confirm dialog, and then calls loadDevices. In showDevices, the first entry of
 * the returned list fills the current-device fields and any later entries go to the adapter. A
 * delete tap in the adapter opens a DeleteDeviceDialog, which asks the presenter to delete by id.
 * onDeleteSuccess then reloads the whole list.
 */
package com.base.chat.feature.settings.deviceList

import account.AuthUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import auth.AuthStore
import base.BaseActivity
import com.oblaria.httpclient.model.response.DeviceListResp
import com.zhzqbvraccs.jqs.R
import databinding.DeviceListActivityBinding
import device.DeviceListPresenter
import device.DeviceListView
import devicedialog.DeleteDeviceDialog
import dialog.ConfirmDialog
import toast.ToastUtils

class DeviceListActivity : BaseActivity<DeviceListActivityBinding>(), DeviceListView,
    DeviceListAdapter.Listener {
    private lateinit var presenter: DeviceListPresenter
    private lateinit var adapter: DeviceListAdapter
    private var confirmDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.device_list_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("授权设备管理")
        presenter = DeviceListPresenter(this)
        adapter = DeviceListAdapter(this)
        // The callback given here and the listener set in showDeleteDialog both clear
        // AuthStore.cache and then call AuthUtils.reset.
        confirmDialog = ConfirmDialog(object : ConfirmDialog.Callback {
            override fun onConfirm() {
                AuthStore.cache.clear()
                AuthUtils.reset()
            }
        })

        binding.deviceRecyclerView.adapter = adapter
        binding.clearAuthButton.setOnClickListener {
            showDeleteDialog()
        }

        presenter.loadDevices()
    }

    /**
     * The listener is set again on every call, just before the dialog is shown.
     */
    fun showDeleteDialog() {
        // 确认后清除授权
        confirmDialog?.setOnConfirmListener(object : ConfirmDialog.Listener {
            override fun onPositiveClick() {
                AuthStore.cache.clear()
                AuthUtils.reset()
            }
        })
        confirmDialog?.show(this)
    }

    /**
     * The list's first element is treated as the current device, and a null or empty list hides
     * both the current-device block and the clear button.
     */
    override fun showDevices(devices: MutableList<DeviceListResp>?) {
        if (devices.isNullOrEmpty()) {
            binding.currentDeviceLayout.setVisibility(View.GONE)
            binding.clearAuthButton.setVisibility(View.GONE)
            return
        }
        val current = devices[0]
        binding.deviceNameText.setText("设备名称：" + current.getDeviceName())
        binding.deviceIdText.setText("设备ID：" + current.getDeviceId())

        // For example, with 3 devices the header shows the first one and the adapter receives the
        // other 2. With exactly 1 device, the other-devices section is hidden, but the adapter
        // keeps whatever data it had.
        if (devices.size > 1) {
            // This mutates the list passed in by the caller, so that list no longer contains the
            // current device afterwards.
            devices.removeAt(0)
            adapter.setNewData(devices)
            binding.otherDevicesTitle.setVisibility(View.VISIBLE)
            binding.deviceRecyclerView.setVisibility(View.VISIBLE)
        } else {
            binding.otherDevicesTitle.setVisibility(View.GONE)
            binding.deviceRecyclerView.setVisibility(View.GONE)
        }
    }

    override fun onDeviceDelete(device: DeviceListResp) {
        val dialog = DeleteDeviceDialog(this, device)
        dialog.setOnDeleteListener(object : DeleteDeviceDialog.Listener {
            override fun onDelete(device: DeviceListResp) {
                // The deletion is keyed by getId(), not by the getDeviceId() value shown in the
                // header.
                presenter.deleteDevice(device.getId())
            }
        })
        dialog.show()
    }

    override fun onDeleteSuccess() {
        // The list is reloaded from the presenter so that the header and the list reflect the
        // deletion.
        presenter.loadDevices()
        ToastUtils.showSuccess("删除成功")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceListActivity::class.java))
        }
    }
}
