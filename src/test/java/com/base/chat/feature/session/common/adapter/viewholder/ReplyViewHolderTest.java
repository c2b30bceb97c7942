/*
 * Binds ReplyViewHolder to a freshly inflated reply preview for each reply type. The test checks
 * which root view is visible and what tapping it starts, including file download state and voice
 * animation. A second test checks how the sender's name and badges come from the adapter's session
 * table, group roles and nickname cache, and that recalled replies hide unless a static flag is
 * set. Both tests share the adapter, so its fields set earlier in a test also affect later binds.
 */
package com.base.chat.feature.session.common.adapter.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.google.gson.Gson;
import com.oblaria.httpclient.model.response.GroupMgrMsgResp;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cache.NickNameCache;
import config.ConfigFlags;
import message.ChatMessage;
import net.IpInfo;
import testutil.AppTest;

public class ReplyViewHolderTest extends AppTest {

    /**
     * The activity hosts each preview; the adapter supplies the chat context the holder reads when
     * binding.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MsgAdapter adapter = new MsgAdapter();
    private ViewGroup box;

    /** Binds a fresh preview of a reply to sender's message; gives the roots shown and the name. */
    private String bind(String type, String content, int sender) {
        // Gson parses the unquoted JSON leniently. The message counts as a single chat exactly
        // when the adapter has no group manager data, so setting that field later switches the
        // holder to group naming.
        ChatMessage msg = new Gson().fromJson("{msgId:m,mine:true,replyMessage:{type:" + type + ",senderUid:" + sender + ",nickName:张小明}}", ChatMessage.class);
        msg.singleChat = adapter.mGroupMgrMsgResp == null;
        msg.replyMessage.content = content;
        box = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.chat_reply_preview, null);
        ReplyViewHolder holder = new ReplyViewHolder();
        holder.setup(box, activity, msg);
        holder.bindMessage(activity, adapter);
        String shown = "";
        for (int i = 0; i < box.getChildCount(); i++) {
            shown += box.getChildAt(i).getVisibility() == View.VISIBLE ? activity.getResources().getResourceEntryName(box.getChildAt(i).getId()) : "";
        }
        // The preview is set as content before the name is read, because isShown also checks that
        // every ancestor up to the window is visible.
        activity.setContentView(box);
        TextView nick = box.findViewById(R.id.replyItemNickTv);
        return shown + (nick.isShown() ? ":" + nick.getText() : "");
    }

    /**
     * Waits until a start is recorded, then pops it; the peek leaves the intent in place for the
     * pop.
     */
    private Intent click(int id) {
        box.findViewById(id).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTypeShowsItsRootAndItsClickReachesItsTarget() {
        String img = "{'url':'/files/picture.png','coverurl':'/files/cover.png'}";
        // The text preview shows the name row, while the media previews below leave it hidden.
        assertEquals("replyTextRoot:", bind("TEXT", "明天见", 2));
        assertEquals("明天见", click(R.id.replyTextRoot).getStringExtra("text"));
        assertEquals("replyImgRoot", bind("IMAGE", img, 2));
        assertEquals("/files/picture.png", click(R.id.replyImgRoot).getStringArrayExtra("urls")[0]);
        assertEquals("replyVideoRoot", bind("VIDEO", img.replace("picture.png", "video.mp4"), 2));
        // The video URL is prefixed with the base URL, while the image preview passes its stored
        // path unchanged.
        assertEquals(IpInfo.getBaseUrl() + "/files/video.mp4", click(R.id.replyVideoRoot).getStringExtra("EXTRA_VIDEO_URL"));
        assertEquals("replyCardRoot", bind("CARD", "{'bizid':'3','cardtype':1}", 2));
        assertEquals("3", click(R.id.replyCardRoot).getStringExtra("uid"));
        // A card of cardtype 1 opens with a "uid" extra, and cardtype 2 opens with "groupId".
        bind("CARD", "{'bizid':'101','cardtype':2}", 2);
        assertEquals("101", click(R.id.replyCardRoot).getStringExtra("groupId"));
        // Two entries in fileList give a count of two, and the tap passes both URLs on.
        assertEquals("replyImgVideoMixRoot", bind("IMAGE_MIX_VIDEO", "{'fileList':[" + img + "," + img + "]}", 2));
        assertEquals("2个媒体文件", ((TextView) box.findViewById(R.id.replyImgCountTv)).getText().toString());
        assertEquals(2, click(R.id.replyImgVideoMixRoot).getStringArrayExtra("urls").length);

        String file = "{'filename':'a.png','url':'/files/picture.png'}";
        assertEquals("replyFileRoot" + View.GONE, bind("FILE", file, 2) + box.findViewById(R.id.replyIsDownloadedTv).getVisibility());
        assertEquals("image/png", click(R.id.replyFileRoot).getType());
        // After the click has opened the file, a fresh bind of the same file shows the downloaded
        // label.
        assertEquals("replyFileRoot" + View.VISIBLE, bind("FILE", file, 2) + box.findViewById(R.id.replyIsDownloadedTv).getVisibility());
        String voice = IpInfo.getBaseUrl() + "/files/voice.amr";
        // Registers a 5000 ms duration for the voice URL so the shadowed player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(5000, 0));
        assertEquals("replyAudioRoot", bind("AUDIO", "{'url':'" + voice + "','seconds':5}", 2));
        box.findViewById(R.id.replyAudioRoot).performClick();
        assertTrue(((AnimationDrawable) ((ImageView) box.findViewById(R.id.replyAudioRightIv)).getDrawable()).isRunning());
    }

    @Test
    public void theSenderIsNamedByChatKindAndARecalledReplyIsHidden() {
        // Owner uid 1 shows as "我" for sender 1. The session remark names sender 2.
        adapter.sessionTable = new Gson().fromJson("{ownerUid:1,remark:小明}", MsgAdapter.SessionTable.class);
        assertEquals("replyTextRoot:我", bind("TEXT", "hi", 1));
        assertEquals("replyTextRoot:小明", bind("TEXT", "hi", 2));
        // A reply whose content is the recall text hides every root and the name.
        assertEquals("", bind("TEXT", "消息已被撤回", 2));
        ConfigFlags.showRecalled = true;
        assertEquals("replyTextRoot", bind("TEXT", "消息已被撤回", 2));
        // Resets the static flag so later binds and tests see the default.
        ConfigFlags.showRecalled = false;

        // Uid 2 is owner with an identity mark and uid 3 is a manager. The cache names 3, while 2
        // and 4 keep the message's own nickname.
        adapter.mGroupMgrMsgResp = new Gson().fromJson("{owner:{uid:'2',identitymark:'群主'},managers:[{uid:'3'}]}", GroupMgrMsgResp.class);
        NickNameCache.put("3", "李华");
        // sender, then name and Y/N: owner or manager badge, identity mark
        for (String c : new String[]{"2张小明YY", "3李华YN", "4张小明NN"}) {
            // The first char minus '0' gives the sender uid as an int, e.g. '3' gives 3.
            String shown = bind("TEXT", "hi", c.charAt(0) - '0');
            Drawable[] d = ((TextView) box.findViewById(R.id.replyItemNickTv)).getCompoundDrawables();
            assertEquals("replyTextRoot:" + c.substring(1), shown + (d[0] != null ? "Y" : "N") + (d[2] != null ? "Y" : "N"));
        }
    }
}
