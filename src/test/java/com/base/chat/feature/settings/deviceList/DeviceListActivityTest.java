/*
 * Drives the device list screen against the AppTest server's "devices" list. One test checks that
 * the current device is shown apart from the others. It then deletes another device with a confirm
 * dialog and clears the stored authorisation. The other test shows that one device hides the
 * others list and that no devices hide the current card and the clear button.
 */
package com.base.chat.feature.settings.deviceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonArray;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import account.AuthUtils;
import auth.AuthStore;
import testutil.AppTest;

public class DeviceListActivityTest extends AppTest {

    /**
     * Taps the positive button of the latest dialog, which every delete and clear waits on.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsCurrentAndOthers_deletesOne_clearsAuthorisation() {
        DeviceListActivity a = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        DeviceListAdapter adapter = (DeviceListAdapter) a.binding.deviceRecyclerView.getAdapter();
        await(() -> adapter.getItemCount() == 2);
        // Runs pending UI tasks, delayed ones included, so the current device's name is filled
        // before it is read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals("设备名称：Pixel 8", a.binding.deviceNameText.getText().toString());

        a.binding.deviceRecyclerView.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        confirm();
        await(() -> adapter.getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Windows 电脑", adapter.getItem(0).getDeviceName());
        // The server drops from three devices to two.
        assertEquals(2, server.list("devices").size());

        // Seeds a token in both stores so clearing can be seen to empty each of them.
        AuthStore.INSTANCE.getCache().put("token", "t");
        AuthUtils.INSTANCE.setToken("t");
        a.binding.clearAuthButton.performClick();
        confirm();
        await(() -> AuthStore.INSTANCE.getCache().isEmpty());
        assertNull(AuthUtils.INSTANCE.getToken());
    }

    @Test
    public void oneDeviceHidesList_noneHidesCurrentAndClear() {
        JsonArray devices = server.list("devices");
        // Index 2 is removed before 1 so the earlier removal does not shift the later index.
        devices.remove(2);
        devices.remove(1);
        DeviceListActivity one = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // A filled id shows that loading has finished before visibility is checked.
        await(() -> one.binding.deviceIdText.length() > 0);
        assertEquals(View.GONE, one.binding.otherDevicesTitle.getVisibility());
        assertEquals(View.GONE, one.binding.deviceRecyclerView.getVisibility());

        devices.remove(0);
        DeviceListActivity none = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        await(() -> none.binding.currentDeviceLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, none.binding.clearAuthButton.getVisibility());
    }
}
