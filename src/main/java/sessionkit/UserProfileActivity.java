package sessionkit;

import com.google.gson.JsonObject;
import com.zhzqbvraccs.jqs.R;

import base.BaseActivity;
import callback.JsonCallback;
import databinding.TmdUserInfoActivityBinding;
import http.HttpClient;
import httpmodel.HttpResponse;
import toast.ToastUtils;

/** A user's profile: name and avatar, from the server. */
public class UserProfileActivity extends BaseActivity<TmdUserInfoActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.tmd_user_info_activity;
    }

    @Override
    public void initView() {
        HttpClient.get("/api/profile/info").param("uid", getIntent().getStringExtra("uid"))
                .execute(new JsonCallback<JsonObject>() {
                    @Override
                    public void onSuccess(HttpResponse<JsonObject> response) {
                        binding.tvName.setText(response.body().get("nick").getAsString());
                        binding.ivAvatar.loadAvatar(response.body().get("avatar").getAsString());
                    }

                    @Override
                    public void onError(HttpResponse<JsonObject> response) {
                        ToastUtils.show(response.message());
                    }
                });
    }
}
