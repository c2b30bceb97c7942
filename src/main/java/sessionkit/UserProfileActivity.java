/*
 * Shows one user's name and avatar. initView asks the profile endpoint with the uid extra, and
 * load puts the answer's nameKey field into tvName and its avatar field into ivAvatar, or toasts
 * the error message.
 */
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
        // Here the name is under nick; another screen can call load with its own request and key.
        load(HttpClient.get("/api/profile/info").param("uid", getIntent().getStringExtra("uid")), "nick");
    }

    /** Shows the name (under nameKey) and avatar that the request answers. */
    protected void load(HttpClient request, String nameKey) {
        request.execute(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(HttpResponse<JsonObject> response) {
                // Both fields are read as strings from the JSON object the server returns.
                binding.tvName.setText(response.body().get(nameKey).getAsString());
                binding.ivAvatar.loadAvatar(response.body().get("avatar").getAsString());
            }

            @Override
            public void onError(HttpResponse<JsonObject> response) {
                ToastUtils.show(response.message());
            }
        });
    }
}
