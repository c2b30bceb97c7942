package groupsend

import callback.JsonCallback
import com.oblaria.httpclient.model.request.GroupSendReq
import http.HttpClient
import httpmodel.HttpResponse

/** Sends one message to several friends or groups through the server and tells the view how it went. */
class GroupSendPresenter(private var view: GroupSendView?) {

    /** type "1" sends to the friends in uids, "2" to the groups in groupids (ids comma-separated). */
    fun sendText(chatLinkId: String?, uids: String?, text: String?, type: String, groupids: String?) {
        HttpClient.post("/api/groupsend/send").param("uids", uids).param("groupids", groupids).param("type", type)
            .param("contenttype", GroupSendReq.CONTENT_TYPE_TEXT)
            .param("content", text)
            .execute(object : JsonCallback<Any>() {
                override fun onSuccess(response: HttpResponse<Any>) {
                    view?.onSendSuccess()
                }

                override fun onError(response: HttpResponse<Any>) {
                    view?.onSendError(response.message())
                }
            })
    }

    fun detach() {
        view = null
    }
}
