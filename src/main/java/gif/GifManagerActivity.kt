/*
 * Implements GifView so that GifPresenter can drive this screen. init sets up a four-column grid
 * and the refresh and load-more listeners, then loads the first page. Tapping the first tile opens
 * the system picker; the picked GIFs are copied into cache files and handed to the presenter. A
 * long press on a GIF asks the presenter to delete it, and onDestroy detaches the presenter.
 */
package gif

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.oblaria.httpclient.model.response.GifListResp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhzqbvraccs.jqs.R
import databinding.GifManagerActivityBinding
import java.io.File

/** The user's GIFs in a grid: the first tile adds GIFs from the system picker, a long press deletes one. */
class GifManagerActivity : BaseActivity<GifManagerActivityBinding>(), GifView {

    private val presenter = GifPresenter(this)

    override val refreshLayout: SmartRefreshLayout? get() = binding.refreshLayout

    override val adapter = object : BaseQuickAdapter<GifListResp.GifInfo, BaseViewHolder>(R.layout.gif_item) {
        override fun convert(helper: BaseViewHolder, item: GifListResp.GifInfo) {
            // An item that carries a drawable resource id is the add tile; real GIFs have resId 0
            // and load from their url.
            val isAddTile = item.resId != 0
            helper.setGone(R.id.gifAdd, isAddTile)
            if (isAddTile) helper.getView<TmdImageView>(R.id.gifImage).loadResource(item.resId)
            else helper.getView<TmdImageView>(R.id.gifImage).loadUrl(item.url)
            // For the add tile this returns false, so the long press is not consumed; for a GIF it
            // requests the delete and consumes the press.
            helper.itemView.setOnLongClickListener {
                if (!isAddTile) presenter.deleteGif(item.id)
                !isAddTile
            }
        }
    }

    override fun getLayoutId() = R.layout.gif_manager_activity

    override fun initView() = presenter.initData()

    override fun init() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        // Only position 0, the add tile, reacts to a tap. It opens the picker for GIFs and allows
        // several to be chosen at once.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/gif").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true),
                PICK_GIFS
            )
        }
        // Refresh reloads from the first page, and load-more fetches further pages.
        binding.refreshLayout.setOnRefreshListener { presenter.loadGifs(true) }
        binding.refreshLayout.setOnLoadMoreListener { presenter.loadGifs(false) }
        presenter.loadGifs(true)
    }

    override fun reset() = binding.recyclerView.scrollToPosition(0)

    override fun setLoading(loading: Boolean) {
        binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun updateEmptyState(count: Int) {
        // count includes the add tile, so 1 means there are no GIFs: a count of 1 shows the empty
        // view, and 2 hides it.
        binding.emptyView.visibility = if (count <= 1) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_GIFS || resultCode != RESULT_OK || data == null) return
        val clip = data.clipData
        // With several picks the uris arrive in clipData; a single pick may set only data, and a
        // missing one gives an empty list. The copies are named pick0.gif, pick1.gif and so on, so
        // each pick overwrites the earlier copies.
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        // The picker hands out content uris; addGifs uploads files, so each is copied to the cache.
        presenter.addGifs(uris.mapIndexed { i, uri ->
            File(cacheDir, "pick$i.gif").also { file ->
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        })
    }

    override fun onDestroy() {
        // Tells the presenter the screen is gone before the activity finishes being destroyed.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Matched in onActivityResult so that only picker results are handled.
         */
        private const val PICK_GIFS = 1

        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, GifManagerActivity::class.java))
    }
}
