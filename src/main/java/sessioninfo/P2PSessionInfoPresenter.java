/*
 * Sends the one-to-one chat info screen's requests to the server. loadInfo fetches the chat's info
 * by the view's chat link id and passes it to bindInfo, or calls clear on failure. Both option
 * setters post an on flag through saveOption, which toasts and turns the button back on error.
 * clearHistory and report post the chat id through send and toast a fixed message on success;
 * searchChat opens ChatSearchActivity for the same chat.
 */
package sessioninfo;

import android.widget.CompoundButton;

import com.oblaria.imclient.model.body.wx.WxChatItemInfoResp;

import callback.JsonCallback;
import http.HttpClient;
import httpmodel.HttpResponse;
import toast.ToastUtils;

/** Loads a one-to-one chat's info from the server and sends the screen's actions there. */
public class P2PSessionInfoPresenter {

    /**
     * Each callback reads the view when its response arrives, so the view must still answer then.
     */
    private final P2PSessionInfoView view;
    /** True while a failed switch is put back, so that change is not sent again. */
    private boolean reverting;

    public P2PSessionInfoPresenter(P2PSessionInfoView view) {
        this.view = view;
    }

    public void loadInfo() {
        HttpClient.get("/api/session/info").param("chatLinkId", view.getChatLinkId())
                .execute(new JsonCallback<WxChatItemInfoResp.DataBean>() {
                    @Override
                    public void onSuccess(HttpResponse<WxChatItemInfoResp.DataBean> response) {
                        view.bindInfo(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<WxChatItemInfoResp.DataBean> response) {
                        view.clear();
                    }
                });
    }

    /** Saves the option for user bizid; on failure the button goes back. */
    public void setUserOption(String bizid, boolean on, CompoundButton button) {
        saveOption(HttpClient.post("/api/session/userOption").param("bizid", bizid), on, button);
    }

    public void setChatOption(boolean on, CompoundButton button) {
        saveOption(HttpClient.post("/api/session/chatOption").param("chatLinkId", view.getChatLinkId()), on, button);
    }

    private void saveOption(HttpClient request, boolean on, CompoundButton button) {
        if (reverting) {
            return;
        }
        // The flag goes as a number, e.g. turning a switch on sends on=1.
        request.param("on", on ? 1 : 0).execute(new JsonCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
            }

            @Override
            public void onError(HttpResponse<Object> response) {
                ToastUtils.show(response.message());
                // setChecked fires the button's change listener at once; if that listener reaches
                // saveOption, the reverting check returns before any request. E.g. a failed on=1
                // sets the switch off without sending on=0.
                reverting = true;
                button.setChecked(!on);
                reverting = false;
            }
        });
    }

    public void searchChat() {
        ChatSearchActivity.start(view.getActivity(), view.getChatLinkId());
    }

    public void clearHistory() {
        // Both actions share send; only the path and the success toast differ.
        send("/api/session/clear", "聊天记录已清空");
    }

    public void report() {
        send("/api/session/report", "投诉已提交");
    }

    private void send(String path, String successMessage) {
        HttpClient.post(path).param("chatLinkId", view.getChatLinkId()).execute(new JsonCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                ToastUtils.showSuccess(successMessage);
            }

            @Override
            public void onError(HttpResponse<Object> response) {
                ToastUtils.show(response.message());
            }
        });
    }
}
