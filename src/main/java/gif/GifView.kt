package gif

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.oblaria.httpclient.model.response.GifListResp
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The GIF manager screen as its presenter sees it. */
interface GifView {
    val refreshLayout: SmartRefreshLayout?

    /** The grid; its first tile is the add tile. */
    val adapter: BaseQuickAdapter<GifListResp.GifInfo, BaseViewHolder>?

    fun init()

    /** After a delete: back to the top of the list. */
    fun reset()

    fun setLoading(loading: Boolean)

    /** count is the number of tiles, the add tile included. */
    fun updateEmptyState(count: Int)
}
