/*
 * Fills device_list_item rows with each device's name and id, and passes a row's device to the
 * listener when its delete button is pressed.
 */
package com.base.chat.feature.settings.deviceList

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.oblaria.httpclient.model.response.DeviceListResp
import com.zhzqbvraccs.jqs.R

/** A row per device, whose delete button goes to the listener. */
class DeviceListAdapter(private val listener: Listener) :
    BaseQuickAdapter<DeviceListResp, BaseViewHolder>(R.layout.device_list_item) {

    interface Listener {
        fun onDeviceDelete(device: DeviceListResp)
    }

    override fun convert(helper: BaseViewHolder, item: DeviceListResp) {
        helper.setText(R.id.tv_device_name, item.deviceName).setText(R.id.tv_device_id, item.deviceId)
        // Set again on every bind, so a recycled row reports the device it shows now.
        helper.getView<View>(R.id.btn_delete).setOnClickListener { listener.onDeviceDelete(item) }
    }
}
