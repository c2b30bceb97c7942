/*
 * Sends the device requests through HttpClient and hands the results back to the DeviceListView
 * given at construction. A failure of either call only shows the response's message as a toast.
 */
package device

import callback.JsonCallback
import com.oblaria.httpclient.model.response.DeviceListResp
import http.HttpClient
import httpmodel.HttpResponse
import toast.ToastUtils

/** Lists and deletes the account's authorised devices on the chat server. */
class DeviceListPresenter(private val view: DeviceListView) {

    fun loadDevices() {
        HttpClient.get("/api/device/list").execute(object : JsonCallback<MutableList<DeviceListResp>>() {
            override fun onSuccess(response: HttpResponse<MutableList<DeviceListResp>>) {
                // showDevices accepts null, so the body is passed on unchecked.
                view.showDevices(response.body())
            }

            override fun onError(response: HttpResponse<MutableList<DeviceListResp>>) {
                ToastUtils.show(response.message())
            }
        })
    }

    fun deleteDevice(id: String) {
        HttpClient.post("/api/device/delete").param("id", id).execute(object : JsonCallback<Any>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                // This only reports success; the list is not reloaded here.
                view.onDeleteSuccess()
            }

            override fun onError(response: HttpResponse<Any>) {
                ToastUtils.show(response.message())
            }
        })
    }
}
