/*
 * The info screen for a one-to-one chat, built on the MVP base activity. start puts the chat id in
 * the extras, the presenter reads it back through getChatLinkId, and onCreate asks the presenter
 * to load the info. The presenter then calls bindInfo with the data, or clear to reset the views.
 * bindInfo decides which sections to show and wires each toggle and tap to a presenter call. The
 * switch callbacks pass along the button itself.
 */
package com.base.session.feature.session_info_p2p;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.oblaria.imclient.model.body.wx.WxChatItemInfoResp;

import account.UserSession;

import base.BaseMvpActivity;

import listener.BaseCheckedChangeListener;

import sessionbinding.ActivityP2pSessionInfoBinding;

import sessioninfo.P2PSessionInfoPresenter;
import sessioninfo.P2PSessionInfoView;

import com.zhzqbvraccs.jqs.R;
import sessionkit.UserProfileRouter;

import util.StringUtil;

public class P2PSessionInfoActivity extends BaseMvpActivity<P2PSessionInfoPresenter, ActivityP2pSessionInfoBinding>
        implements P2PSessionInfoView {


    /**
     * The "chatLinkId" key must match the one getChatLinkId reads.
     */
    public static void start(Context context, String chatLinkId) {
        Intent intent = new Intent(context, P2PSessionInfoActivity.class);
        intent.putExtra("chatLinkId", chatLinkId);
        context.startActivity(intent);
    }

    @Override
    public P2PSessionInfoPresenter createPresenter() {
        return new P2PSessionInfoPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is expected to call bindInfo or clear once this request completes.
        presenter.loadInfo();
    }

    @Override
    public String getChatLinkId() {
        // Returns null when the activity was started without the extra.
        return getIntent().getStringExtra("chatLinkId");
    }

    @Override
    public void clear() {
        // Empties the displayed user and detaches the listeners on these views; a switch loses its
        // listener before it is unchecked, so clearing sends nothing to the server.
        binding.tvName.setText(StringUtil.safe(null));
        binding.ivAvatar.loadUrl(null);
        binding.layoutUserInfo.setOnClickListener(null);
        binding.switchUserOption.setOnCheckedChangeListener(null);
        binding.switchUserOption.setChecked(false);
        binding.switchChatOption.setOnCheckedChangeListener(null);
        binding.switchChatOption.setChecked(false);
        binding.layoutSearchChat.setOnClickListener(null);
        binding.layoutReport.setOnClickListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_p2p_session_info;
    }

    @Override
    public View getContentView() {
        return binding.layoutContent;
    }

    @Override
    public void bindInfo(WxChatItemInfoResp.DataBean info) {
        // The chat partner is the current user: hide the per-user options
        if (("" + UserSession.getUserId()).equals(info.bizid)) {
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.layoutUserOption.setVisibility(View.GONE);
            binding.layoutSearchChat.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.layoutUserOption.setVisibility(View.VISIBLE);
            binding.layoutSearchChat.setVisibility(View.VISIBLE);
            binding.tvName.setText(StringUtil.safe(info.name));
            binding.ivAvatar.loadUrl(info.avatar);
            binding.layoutUserInfo.setOnClickListener(v -> openUserProfile(info, v));
            // The switch is set from the loaded data before the new listener is attached, so this
            // initial value is not reported back to the presenter.
            binding.switchUserOption.setChecked(info.isUserOptionOn());
            binding.switchUserOption.setOnCheckedChangeListener(new BaseCheckedChangeListener() {
                @Override
                public void onChecked(final CompoundButton buttonView, boolean isChecked) {
                    super.onChecked(buttonView, isChecked);
                    presenter.setUserOption(info.bizid, isChecked, buttonView);

                }
            });
            binding.layoutSearchChat.setOnClickListener(v -> onSearchChatClick(v));
            // Clear-history is wired only when the partner is another user.
            binding.layoutClearHistory.setOnClickListener(v -> onClearHistoryClick(v));
        }
        // Report and the chat option are wired whether or not the partner is the current user.
        binding.layoutReport.setOnClickListener(v -> onReportClick(v));
        binding.switchChatOption.setChecked(info.isChatOptionOn());
        binding.switchChatOption.setOnCheckedChangeListener(new BaseCheckedChangeListener() {
            @Override
            public void onChecked(CompoundButton buttonView, boolean isChecked) {
                super.onChecked(buttonView, isChecked);
                presenter.setChatOption(isChecked, buttonView);
            }
        });
    }


    private void openUserProfile(WxChatItemInfoResp.DataBean info, View v) {
        // Opens the profile for the partner's bizid.
        UserProfileRouter.getInstance().openProfile(getActivity(), info.bizid);
    }

    private void onSearchChatClick(View v) {
        presenter.searchChat();
    }

    private void onClearHistoryClick(View v) {
        presenter.clearHistory();
    }

    private void onReportClick(View v) {
        presenter.report();
    }

}
