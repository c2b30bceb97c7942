/*
 * What the presenter calls back with: the fetched list, or a deletion's success.
 */
package device

import com.oblaria.httpclient.model.response.DeviceListResp

interface DeviceListView {
    fun showDevices(devices: MutableList<DeviceListResp>?)

    fun onDeleteSuccess()
}
