/*
 * Shows a paginated list of sent group messages under two tabs and lets the user play their media,
 * send one again or delete one. Loading, paging and deletion go through GroupSendPresenter, which
 * reports back through onDataLoaded, onLoadMoreResult and onDeleteSuccess. The field tabType holds
 * the selected tab and is passed to every presenter call, so each refresh, page or delete applies
 * to the tab shown. Item clicks read the message's JSON content as image, video or audio. Child
 * clicks open GroupSendSessionActivity, or confirm and then delete.
 */
package com.base.chat.feature.home.groupsend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.chat.feature.home.groupsend.adapter.GroupSendAdapter
import com.base.chat.feature.home.groupsend.create.GroupSendCreateActivity
import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity
import com.oblaria.androidutils.feature.player.VideoPlayerActivity
import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.oblaria.httpclient.model.request.GroupSendReq
import com.oblaria.httpclient.model.response.GroupSendListResp.GroupSendMsg
import com.oblaria.imclient.model.body.wx.msg.InnerMsgAudio
import com.oblaria.imclient.model.body.wx.msg.InnerMsgImage
import com.oblaria.imclient.model.body.wx.msg.InnerMsgVideo
import com.google.android.material.tabs.TabLayout
import com.app.chat.R
import presenter.GroupSendPresenter
import presenter.GroupSendView
import base.BaseActivity
import databinding.GroupSendActivityBinding
import dialog.CommonDialog
import util.CollectionUtils
import utils.JsonUtils
import audio.AudioPlayer
import helper.ImageLoaderHolder
import url.UrlUtils
import listener.ClickListener
import widget.ViewUtils

class GroupSendActivity : BaseActivity<GroupSendActivityBinding>(), GroupSendView {

    /**
     * "1" while the first tab is selected, "2" for the second; it also picks uids or groupids on a
     * resend and sets the flag passed to GroupSendCreateActivity.
     */
    var tabType: String = "1"
    val mAdapter: GroupSendAdapter by lazy {
        GroupSendAdapter()
    }

    /**
     * Nullable and used with ?. in every listener, so events that arrive before onCreate assigns
     * it, or after it stays unset, are dropped.
     */
    var presenter: GroupSendPresenter? = null
    override fun getLayoutId() = R.layout.group_send_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.groupSendTitle.titleBack.setOnClickListener {
            finish()
        }
        binding.groupSendTvSend.setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View?) {
                // The flag is true only while the first tab is selected.
                GroupSendCreateActivity.start(this@GroupSendActivity, "1" == tabType)
            }
        })
        initTabs()
        // Assigned after initTabs. Adding the first tab selects it before any listener is
        // attached, so no onTabSelected call fires here, and this loadData is the first load.
        presenter = GroupSendPresenter(this).apply {
            loadData(tabType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including first start right after the loadData
        // in onCreate.
        presenter?.resume(tabType)
    }

    fun initTabs() {
        val tab1 = binding.groupSendTitle.groupSendTab.newTab().setText("好友")
        val tab2 = binding.groupSendTitle.groupSendTab.newTab().setText("群聊")
        binding.groupSendTitle.groupSendTab.addTab(tab1)
        binding.groupSendTitle.groupSendTab.addTab(tab2)
        binding.groupSendTitle.groupSendTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // The page is reset to 1 before loading so the new tab starts from its first page.
            // Reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab) {
                    tab1 -> {
                        tabType = "1"
                        presenter?.resetPage(1)
                        presenter?.loadData("1")
                    }
                    tab2 -> {
                        tabType = "2"
                        presenter?.resetPage(1)
                        presenter?.loadData("2")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun initView() {
        // Posted so the spinner is set after the view is laid out. onDataLoaded clears it.
        binding.groupSendRefresh.post { binding.groupSendRefresh.isRefreshing = true }
        // The lambda reads tabType when it runs, so paging follows the tab selected at that
        // moment.
        mAdapter.setOnLoadMoreListener({ presenter?.loadMore(tabType) }, binding.groupSendRv)
        binding.groupSendRv.adapter = mAdapter
        binding.groupSendRefresh.setOnRefreshListener { presenter?.refresh(tabType) }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.groupSendAgainTv -> {
                    (adapter.getItem(position) as? GroupSendMsg)?.let { data ->
                        if (tabType == "1") {
                            // Ids are split on "," and nicks on "、"; a null field passes a null
                            // list.
                            GroupSendSessionActivity.start(
                                this@GroupSendActivity,
                                data.uids?.split(","),
                                data.nicks?.split("、"),
                                data.senderid,
                                false
                            )
                        } else {
                            // Second tab: group ids are sent instead of user ids, and the last
                            // argument is true.
                            GroupSendSessionActivity.start(
                                this@GroupSendActivity,
                                data.groupids?.split(","),
                                data.nicks?.split("、"),
                                data.senderid,
                                true
                            )
                        }
                    }
                }
                R.id.groupSendDeleteIv -> {
                    CommonDialog.Builder("删除确认")
                        .setMessage("请确认是否删除这条群发消息?")
                        .setClickListener(object : CommonDialog.DialogClickListener {
                            override fun onConfirm(v: View, dialog: CommonDialog) {
                                (adapter.getItem(position) as? GroupSendMsg)?.id?.let {
                                    presenter?.deleteMsg(it, tabType)
                                }
                                dialog.dismiss()
                            }

                            override fun onCancel(v: View, dialog: CommonDialog) {
                                dialog.dismiss()
                            }
                        })
                        .build().show(view.context)
                }
                else -> {}
            }
        }
        // Types other than image, video and audio are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? GroupSendMsg)?.let { msg ->
                if (msg.contenttype == GroupSendReq.CONTENT_TYPE_IMG) {
                    showImage(view, msg)
                } else if (msg.contenttype == GroupSendReq.CONTENT_TYPE_VIDEO) {
                    playVideo(view, msg)
                } else if (msg.contenttype == GroupSendReq.CONTENT_TYPE_AUDIO) {
                    playAudio(view, msg)
                }
            }
        }
        binding.groupSendRv.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the sign of the last dy. A dy of 0 counts as not scrolling down.
            var scrollingDown = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollingDown = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleCompletely = layoutManager?.findLastCompletelyVisibleItemPosition()
                    layoutManager?.itemCount?.let { count ->
                        if (lastVisibleCompletely != null && lastVisibleCompletely == count - 1 && scrollingDown) {
                            ViewUtils.show(binding.groupSendTvSend)
                        } else {
                            ViewUtils.hide(binding.groupSendTvSend)
                        }
                    }
                }
            }
        })
    }

    // 点击音频
    fun playAudio(view: View, msg: GroupSendMsg) {
        try {
            val audioMsg = JsonUtils.fromJson(msg.content, InnerMsgAudio::class.java)
            val iconView = view.findViewById<TmdImageView>(R.id.audioImageView)
            // If normalize gives null, nothing plays.
            val url = UrlUtils.normalize(audioMsg.url) ?: return
            // The listener switches the row's icon animation on and off. The message id, as a
            // string, is passed with the url.
            AudioPlayer.getInstance().play(object : AudioPlayer.Listener {
                override fun onPlayStop() {
                    iconView?.setAnimState(R.drawable.audio_voice, false)
                }

                override fun onPlayStart() {
                    iconView?.setAnimState(R.drawable.audio_voice, true)
                }
            }, url, msg.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showImage(view: View, msg: GroupSendMsg) {
        // Unlike playAudio, this and playVideo have no try/catch, so a parse error here is not
        // caught.
        val imageMsg = JsonUtils.fromJson(msg.content, InnerMsgImage::class.java)
        ImageLoaderHolder.getInstance().preview(view, imageMsg.url)
    }

    fun playVideo(view: View, msg: GroupSendMsg) {
        val videoMsg = JsonUtils.fromJson(msg.content, InnerMsgVideo::class.java)
        VideoPlayerActivity.start(this@GroupSendActivity, UrlUtils.normalize(videoMsg.url))
    }

    /**
     * On success the page is appended, even when it is null or empty, and paging is marked ended
     * or ready for the next page. On failure only loadMoreFail is called and nothing is added.
     */
    override fun onLoadMoreResult(isSuccess: Boolean, isEnd: Boolean, datas: List<GroupSendMsg>?) {
        if (isSuccess) {
            datas?.let {
                mAdapter.addData(it)
            }
            if (isEnd) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        } else {
            mAdapter.loadMoreFail()
        }
    }

    /**
     * Only a refresh replaces the list, scrolls to the top and updates the empty view. Any other
     * result just stops the spinner.
     */
    override fun onDataLoaded(isRefresh: Boolean, datas: List<GroupSendMsg>?) {
        if (isRefresh) {
            mAdapter.setNewData(datas)
            binding.groupSendRv.smoothScrollToPosition(0)
            binding.groupSendEmpty.visibility = if (CollectionUtils.isEmpty(datas)) View.VISIBLE else View.GONE
        }
        binding.groupSendRefresh.post { binding.groupSendRefresh.isRefreshing = false }
    }

    override fun onDeleteSuccess(groupSendId: String?) {
        var index:Int? = null
        // Scans the whole list, so if ids repeat, the last match is the one removed.
        mAdapter.data.forEachIndexed { position, msg ->
            if (groupSendId == msg.id) {
                index = position
            }
        }
        index?.let {
            mAdapter.data.removeAt(it)
            // Removing the last row triggers a full redraw; otherwise only that row is animated
            // out.
            if (mAdapter.data.size > 0) {
                mAdapter.notifyItemRemoved(it)
            } else {
                mAdapter.notifyDataSetChanged()
            }

        }
        // Recomputed even when no id matched, so the empty view always reflects the current data.
        binding.groupSendEmpty.visibility = if (CollectionUtils.isEmpty(mAdapter.data)) View.VISIBLE else View.GONE

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupSendActivity::class.java))
        }
    }
}
