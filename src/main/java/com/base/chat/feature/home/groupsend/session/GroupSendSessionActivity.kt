/*
 * Hosts the input panel for sending one message to several chats picked earlier. start packs the
 * chosen ids, names, a chat link id and a group flag into the intent, and onCreate reads them
 * back. onCreate then registers activityResults with ResultDispatcher, builds the
 * InputPanelPresenter over the same handlers and creates the GroupSendPresenter. Text typed in the
 * panel arrives in onSendText and goes out through that sender. Permission and activity results
 * are forwarded to the shared handlers until onDestroy unregisters them.
 */
package com.base.chat.feature.home.groupsend.session

import base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zhzqbvraccs.jqs.R
import databinding.GroupSendSessionActivityBinding
import inputcallback.ChatInputCallback
import listener.ClickListener
import message.ChatMessage

class GroupSendSessionActivity : BaseActivity<GroupSendSessionActivityBinding>(), ChatInputCallback, groupsend.GroupSendView {
    /**
     * Shared result handlers: registered with ResultDispatcher in onCreate, passed to the input
     * panel config, fed by both result callbacks and unregistered in onDestroy.
     */
    private val activityResults = resulthandler.ResultHandlers.create()

    private var presenter: inputpanel.InputPanelPresenter? = null

    var chatLinkId: String? = null
        private set

    var checkedIds: String? = null
        private set

    var isGroup = false
        private set

    override fun getLayoutId() = R.layout.group_send_session_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatLinkId = intent?.getStringExtra("chatlinkid")
        isGroup = intent.getBooleanExtra("isGroup", false)
        val list = intent?.getStringArrayListExtra("checkedIds")
        // Ids are flattened to one comma-joined string, e.g. ["a","b"] becomes "a,b"; a missing
        // extra leaves checkedIds null.
        checkedIds = list?.joinToString(",")
        val names = intent?.getStringArrayListExtra("checkedNames")
        // Registration happens before the presenter is built so results it requests can be routed
        // back; "30437" replaces a null chatLinkId here and in the config below.
        resultdispatch.ResultDispatcher.register(activityResults, this, chatLinkId ?: "30437")
        presenter = inputpanel.InputPanelPresenter(
            inputconfig.InputPanelConfig(this, this, binding.root, activityResults, chatLinkId ?: "30437"),
            true, checkedIds, isGroup
        )
        binding.run {
            includeTitle.layoutTitle.visibility = View.VISIBLE
            includeTitle.imgrightmenu.visibility = View.GONE
        }
        // The label counts the chosen entries with a unit picked by isGroup; with no list it reads
        // 0.
        if(isGroup){
            binding.tvMemberCount.text = "${(list?.size ?:0)}个群聊"
        }else{
            binding.tvMemberCount.text = "${(list?.size ?:0)}个好友"
        }
        binding.tvMemberNames.text = names?.joinToString("、") ?: ""

        binding.includeTitle.backimg.setOnClickListener {
            finish()
        }

        // Created last, so until onCreate finishes sender is null and onSendText sends nothing.
        sender = groupsend.GroupSendPresenter(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        resultdispatch.ResultDispatcher.dispatchPermissionsResult(requestCode, permissions, grantResults, activityResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultdispatch.ResultDispatcher.dispatchActivityResult(requestCode, resultCode, data, activityResults)
    }

    private var sender: groupsend.GroupSendPresenter? = null

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the sender and drops the handlers so the dispatcher stops routing results to
        // this finished activity.
        sender?.detach()
        resultdispatch.ResultDispatcher.unregister(activityResults)
    }

    override fun onMessageLongClick(view: View, message: ChatMessage): Boolean {
        return false
    }

    override fun onInputShown() {

    }

    override fun onInputHidden() {
        presenter?.collapse(false)
    }

    override fun onSendText(msg: String?): Boolean {
        // Group mode passes the joined ids as the last argument with type "2" and an empty second
        // argument; otherwise the ids go second with type "1". True is returned either way, even
        // when no sender exists.
        if(isGroup){
            sender?.sendText(chatLinkId,"",msg,"2",checkedIds)
        }else{
            sender?.sendText(chatLinkId,checkedIds,msg,"1","")
        }
        return true
    }

    override fun getMessageClickListener(message: ChatMessage): View.OnClickListener {
        return ClickListener()
    }

    override fun onBackPressed() {
        // The panel is collapsed with true before the default back handling runs.
        dismissPresenter()
        super.onBackPressed()
    }

    companion object {
        fun start(
            context: Context,
            checkedIds: List<String>?,
            checkedNames: List<String>?,
            chatLinkId: String?,
            isGroup: Boolean
        ) {
            // Null lists become empty ArrayLists, so onCreate always finds both list extras when
            // started through here.
            context.startActivity(Intent(context, GroupSendSessionActivity::class.java).apply {
                putStringArrayListExtra(
                    "checkedIds",
                    ArrayList<String>().also { it.addAll(checkedIds ?: ArrayList()) })
                putStringArrayListExtra(
                    "checkedNames",
                    ArrayList<String>().also { it.addAll(checkedNames ?: ArrayList()) })
                putExtra("chatlinkid",chatLinkId)
                putExtra("isGroup",isGroup)
            })
        }
    }

    /**
     * Returns the presenter's collapse result, or false when no presenter exists.
     */
    fun dismissPresenter(): Boolean {
        return presenter?.collapse(true) ?: false
    }
}
