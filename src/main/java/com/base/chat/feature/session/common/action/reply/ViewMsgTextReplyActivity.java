package com.base.chat.feature.session.common.action.reply;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.zhzqbvraccs.jqs.R;

import base.BaseActivity;
import databinding.ViewMsgTextReplyActivityBinding;

/** The whole text of a replied-to message on a screen of its own; a tap closes it. */
public class ViewMsgTextReplyActivity extends BaseActivity<ViewMsgTextReplyActivityBinding> {

    /** Opens the screen growing out of view, the preview that was tapped. */
    public static void start(Context context, View view, String text) {
        Intent intent = new Intent(context, ViewMsgTextReplyActivity.class).putExtra("text", text);
        context.startActivity(intent, ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_msg_text_reply_activity;
    }

    @Override
    public void initView() {
        binding.tvContent.setText(getIntent().getStringExtra("text"));
        binding.tvContent.setOnClickListener(v -> finish());
    }
}
