/*
 * Presents a paged list of GIFs and handles adding and deleting them through GifModelImpl, pushing
 * results to the view. Delete and add show a loading state around the model call, then refresh the
 * list and post a GifUpdateEvent on the app event bus so other listeners can reload. loadGifs owns
 * the page counter: a refresh resets it to 1, a load-more advances it, and an error or empty page
 * steps it back. Page 1 replaces the adapter data with a leading add-button item followed by the
 * fetched GIFs, while later pages append.
 */
package gif

import com.oblaria.httpclient.model.response.GifListResp
import com.zhzqbvraccs.jqs.R
import event.GifUpdateEvent
import manager.AppManager
import mvp.BaseModel
import toast.ToastUtils
import java.io.File

class GifPresenter(view: GifView): BasePresenter<GifModel, GifView>(GifModelImpl(), view, false){

    /**
     * Last page requested; it is changed before the request is sent and rolled back when that
     * request fails or returns nothing.
     */
    private var page = 1

    override fun initData() {
        view?.init()
    }

    override fun deleteGif(id: String?) {
        model?.deleteGif(id, object : BaseModel.ModelCallback<Boolean>() {
            override fun onStart() {
                view?.setLoading(true)
            }

            override fun onFinish() {
                view?.setLoading(false)
            }

            override fun onSuccess(data: Boolean?) {
                // Refreshing the list and posting the event keeps this screen and any other
                // subscribers in step with the deletion.
                view?.refreshLayout?.autoRefresh()
                view?.reset()
                AppManager.getInstance().getEventBus().post(GifUpdateEvent())
                ToastUtils.show("GIF删除成功")
            }

            override fun onError(message: String?) {
                super.onError(message)
                ToastUtils.show(message)
            }
        })
    }

    override fun addGifs(files: List<File>) {
        model?.addGifs(files, object : BaseModel.ModelCallback<String>() {
            override fun onStart() {
                view?.setLoading(true)
            }

            override fun onFinish() {
                view?.setLoading(false)
            }

            override fun onSuccess(data: String?) {
                view?.refreshLayout?.autoRefresh()
                AppManager.getInstance().getEventBus().post(GifUpdateEvent())
                ToastUtils.show("GIF添加成功")
            }

            override fun onError(message: String?) {
                ToastUtils.show(message)
            }
        })
    }

    fun loadGifs(isRefresh: Boolean) {
        // For example, from page 3 a load-more requests page 4, while a refresh always requests
        // page 1.
        page = if (isRefresh) 1 else page+1
        model!!.loadGifList(page, object : BaseModel.ModelCallback<GifListResp>() {
            override fun onSuccess(data: GifListResp?) {
                try {
                    if (page == 1) {
                        if (data != null) {
                            val list: List<GifListResp.GifInfo> = data.list ?: emptyList()
                            // A synthetic item that carries only a drawable resource and acts as
                            // the add button, placed at index 0 ahead of every fetched GIF.
                            val addBtn = GifListResp.GifInfo().apply {
                                resId = R.drawable.ic_emoji_gif_add
                            }
                            val datas = mutableListOf(addBtn).apply {
                                addAll(list)
                            }
                            // When page 1 returns null data, the adapter keeps its previous
                            // contents.
                            view?.adapter?.setNewData(datas)
                        }
                    } else {
                        data?.list?.let {
                            view?.adapter?.addData(it)
                        }
                    }
                    // On page 1 the count includes the add-button item.
                    view?.updateEmptyState(view?.adapter?.itemCount ?: 0)
                    // For example, a load-more to page 4 that comes back empty sets page back to
                    // 3, so the next load-more asks for page 4 again; page 1 is never decremented.
                    if (data != null && data.list.isNullOrEmpty()) {
                        if (page > 1) {
                            page -= 1
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onError(message: String?) {
                // Same rollback as for an empty page, so a failed load-more is retried with the
                // same page number.
                if (page > 1) {
                    page -= 1
                }
            }

            override fun onFinish() {
                // Both indicators are stopped because the callback does not know whether a refresh
                // or a load-more started the request.
                view?.refreshLayout?.finishRefresh()
                view?.refreshLayout?.finishLoadMore()
            }
        })
    }
}
