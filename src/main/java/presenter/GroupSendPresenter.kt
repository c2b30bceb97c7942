package presenter

import callback.JsonCallback
import com.oblaria.httpclient.model.response.GroupSendListResp
import http.HttpClient
import httpmodel.HttpResponse
import toast.ToastUtils

/** Loads one tab's group sends ("1" friends, "2" groups) from the server page by page, and deletes them. */
class GroupSendPresenter(private var view: GroupSendView?) {

    /** The page the list ends on, from 1. */
    private var page = 1
    private var resumed = false

    fun resetPage(page: Int) {
        this.page = page
    }

    /** Shows the current page as the whole list. */
    fun loadData(type: String) {
        val requestedPage = page
        request(type, requestedPage, object : JsonCallback<GroupSendListResp>() {
            override fun onSuccess(response: HttpResponse<GroupSendListResp>) {
                page = requestedPage
                view?.onDataLoaded(true, response.body().list)
            }

            override fun onError(response: HttpResponse<GroupSendListResp>) {
                ToastUtils.show(response.message())
                view?.onDataLoaded(false, null)
            }
        })
    }

    fun refresh(type: String) {
        page = 1
        loadData(type)
    }

    /** Back on the screen the list starts again from page 1; onCreate's load covers the first resume. */
    fun resume(type: String) {
        if (resumed) refresh(type)
        resumed = true
    }

    /** Appends the next page; fewer than PAGE_SIZE records is the end. */
    fun loadMore(type: String) {
        val requestedPage = page + 1
        request(type, requestedPage, object : JsonCallback<GroupSendListResp>() {
            override fun onSuccess(response: HttpResponse<GroupSendListResp>) {
                page = requestedPage
                val list = response.body().list
                view?.onLoadMoreResult(true, list.size < PAGE_SIZE, list)
            }

            override fun onError(response: HttpResponse<GroupSendListResp>) {
                view?.onLoadMoreResult(false, false, null)
            }
        })
    }

    fun deleteMsg(id: String, type: String) {
        HttpClient.post("/api/groupsend/delete").param("id", id).param("type", type).execute(object : JsonCallback<Any>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                view?.onDeleteSuccess(id)
            }

            override fun onError(response: HttpResponse<Any>) {
                ToastUtils.show(response.message())
            }
        })
    }

    fun detachView() {
        view = null
    }

    private fun request(type: String, page: Int, callback: JsonCallback<GroupSendListResp>) {
        HttpClient.get("/api/groupsend/list").param("type", type).param("page", page).param("size", PAGE_SIZE)
            .execute(callback)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
