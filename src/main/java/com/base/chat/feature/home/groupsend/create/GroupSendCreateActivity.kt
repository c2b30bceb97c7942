/*
 * Screen for choosing group-send recipients, with a friend tab and a group-chat tab above a search
 * field and a fragment container. A SearchController created in onCreate owns the search fragment
 * and is bound to the search field. On a tab change, the listener clears the field and the active
 * list, refilters, and rebinds the controller in friend mode (false) or group mode (true). It then
 * hands the tip and title views to the presenter. The controller is detached in onDestroy, and
 * callers open the screen through start, whose flag picks the first tab.
 */
package com.base.chat.feature.home.groupsend.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.chatapp.jqs.R
import base.BaseActivity
import databinding.GroupSendCreateActivityBinding
import http.HttpClient
import search.SearchableFragment
import search.MvpView
import search.SearchController

class GroupSendCreateActivity : BaseActivity<GroupSendCreateActivityBinding>(), MvpView {

    private var searchController: SearchController? = null

    companion object {
        fun start(context: Context, isOpenTab1 : Boolean) {
            context.startActivity(Intent(context, GroupSendCreateActivity::class.java).putExtra("isOpenTab1", isOpenTab1))
        }
    }

    override fun getLayoutId(): Int = R.layout.group_send_create_activity

    /**
     * The container id is set before delegating, so the fragment already carries the container
     * view's id when the base class handles it.
     */
    override fun initFragment(fragment: SearchableFragment?) {
        fragment?.setContainerId(binding.containerView.id)
        super.initFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.backIv.setOnClickListener { finish() }

        searchController = SearchController(this)
        searchController?.initialize()
        // Input starts in friend mode to match the first tab.
        searchController?.bindInput(binding?.searchEt, false)

        setupTabs()

    }

    fun setupTabs() {
        val friendTab = binding.titleBar.tabLayout.newTab().setText("好友")
        val groupTab = binding.titleBar.tabLayout.newTab().setText("群聊")

        binding.titleBar.tabLayout.addTab(friendTab)
        binding.titleBar.tabLayout.addTab(groupTab)


        // The listener is added after both tabs, so TabLayout's automatic selection of the first
        // added tab never reaches it. Friend mode at startup comes from onCreate instead.
        binding.titleBar.tabLayout.addOnTabSelectedListener(TabSelectedListener(friendTab,this,groupTab))

        // A missing extra defaults to true and keeps the friend tab. Only an explicit false
        // switches to the group tab, posted with a 100 ms delay through HttpClient.MAIN.
        val isOpenTab1 = intent?.getBooleanExtra("isOpenTab1", true)
        if(isOpenTab1 != true){
            HttpClient.MAIN.postDelayed({
                binding.titleBar.tabLayout.selectTab(groupTab)
            }, 100)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        searchController?.detachView()
    }

    fun getTitleView(): TextView = binding.titleBar.titleTv

    fun getTipView(): TextView = binding.tipTv

    class TabSelectedListener(private val friendTab : TabLayout.Tab, private val activity: GroupSendCreateActivity, private val groupTab : TabLayout.Tab) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {

            // Tabs are matched by identity against the two instances created in setupTabs; any
            // other tab is ignored.
            if(tab === friendTab){

                activity.binding.searchEt.hint = "搜索好友名称"

                //清空搜索内容
                activity.binding.searchEt.setText(null)

                activity.searchController?.getFragment()?.presenter?.friendAdapter?.clear()
                activity.searchController?.getFragment()?.filterFriends(null)
                activity.searchController?.bindInput(activity.binding?.searchEt,false)
                activity.searchController?.getFragment()?.presenter?.bindFriendView(activity.getTipView(), activity.getTitleView())

            }else if(tab === groupTab){

                activity.binding.searchEt.hint = "搜索群聊名称"

                //清空搜索内容
                activity.binding.searchEt.setText(null)

                activity.searchController?.getFragment()?.presenter?.groupAdapter?.clear()
                activity.searchController?.getFragment()?.filterGroups(null)
                activity.searchController?.bindInput(activity.binding?.searchEt,true)
                activity.searchController?.getFragment()?.presenter?.bindGroupView(activity.getTipView(), activity.getTitleView())

            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {

        }
        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

}
