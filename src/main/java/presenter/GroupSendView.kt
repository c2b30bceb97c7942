package presenter

import com.oblaria.httpclient.model.response.GroupSendListResp.GroupSendMsg

/** The group-send history screen as its presenter sees it. */
interface GroupSendView {
    fun initView()

    /** A page shown as the whole list when isRefresh; (false, null) after a failed load. */
    fun onDataLoaded(isRefresh: Boolean, datas: List<GroupSendMsg>?)

    fun onLoadMoreResult(isSuccess: Boolean, isEnd: Boolean, datas: List<GroupSendMsg>?)

    fun onDeleteSuccess(groupSendId: String?)
}
