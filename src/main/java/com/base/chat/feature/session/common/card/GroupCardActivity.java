package com.base.chat.feature.session.common.card;

import com.google.gson.JsonObject;
import com.zhzqbvraccs.jqs.R;

import base.BaseActivity;
import callback.JsonCallback;
import databinding.TmdUserInfoActivityBinding;
import http.HttpClient;
import httpmodel.HttpResponse;
import toast.ToastUtils;

/** A shared group's card: its avatar and name, from the server (the profile screen's layout). */
public class GroupCardActivity extends BaseActivity<TmdUserInfoActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.tmd_user_info_activity;
    }

    @Override
    public void initView() {
        HttpClient.get("/api/card/group").param("id", getIntent().getStringExtra("groupId"))
                .execute(new JsonCallback<JsonObject>() {
                    @Override
                    public void onSuccess(HttpResponse<JsonObject> response) {
                        binding.tvName.setText(response.body().get("name").getAsString());
                        binding.ivAvatar.loadAvatar(response.body().get("avatar").getAsString());
                    }

                    @Override
                    public void onError(HttpResponse<JsonObject> response) {
                        ToastUtils.show(response.message());
                    }
                });
    }
}
