/*
 * Renders the quoted message inside a reply bubble. setup stores the container, context and
 * message, and looks up one root view for each kind of quoted message. bindMessage then hides
 * every root and, by the quoted message's type, shows and fills just one of them. Each binder also
 * fills the sender's name line through setSenderInfo. Per-bind state lives in public fields (image
 * and video URLs, file and audio bodies, audio views), which click listeners and the playback
 * listener read later, so setup must run before bindMessage and each rebind overwrites them.
 */
package com.base.chat.feature.session.common.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.chat.feature.session.common.action.reply.ViewMsgTextReplyActivity;
import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.oblaria.androidutils.feature.player.VideoPlayerActivity;
import com.oblaria.androidutils.widget.imageview.TmdImageView;
import com.oblaria.httpclient.model.response.Manger;
import com.oblaria.httpclient.model.response.MediaInfo;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgAudio;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgCard;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgFile;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgImage;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgVideo;
import com.zhzqbvraccs.jqs.R;

import message.ChatMessage;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import config.ConfigFlags;

import profile.SessionNames;
import url.UrlUtils;

import utils.JsonUtils;
import utils.ResourceUtils;

import audio.AudioHelper;
import audio.AudioPlayer;

import helper.FileHelper;
import helper.FileSizeFormatter;
import helper.ImageLoaderHolder;
import util.StringUtil;
import helper.TextHelper;

import widget.TextViewHelper;
import cache.NickNameCache;

public class ReplyViewHolder {
    /**
     * Set by setup. These three fields must be non-null before any bind method runs, since every
     * binder reads chatMsg and findRootViews reads container.
     */
    public Context  context;
    public ViewGroup container;
    public ChatMessage chatMsg;

    public View   replyFileRoot;
    public View   replyTextRoot;
    public View   replyVideoRoot;
    public View   replyImgRoot;
    public View   replyAudioRoot;
    public View   replyCardRoot;
    public View   replyMixRoot;
    /**
     * Full-size image URL, read at click time for the preview. The thumbnail loads the separate
     * cover URL instead.
     */
    public String imgUrl;
    /**
     * Raw video URL kept for the click handler, which normalizes it before starting the player.
     */
    public String videoUrl;

    /**
     * Stores the inputs, then resolves the root views, so the roots always belong to the container
     * passed here.
     */
    public void setup(ViewGroup container, Context context, ChatMessage chatMessage) {
        this.container = container;
        this.context = context;
        this.chatMsg = chatMessage;

        findRootViews();
    }

    /**
     * Each root is looked up by id in the container. A root absent from the inflated layout comes
     * back null, which hide and show tolerate.
     */
    public final void findRootViews() {
        replyImgRoot = container.findViewById(R.id.replyImgRoot);
        replyTextRoot = container.findViewById(R.id.replyTextRoot);
        replyVideoRoot = container.findViewById(R.id.replyVideoRoot);
        replyFileRoot = container.findViewById(R.id.replyFileRoot);
        replyAudioRoot = container.findViewById(R.id.replyAudioRoot);
        replyCardRoot = container.findViewById(R.id.replyCardRoot);
        replyMixRoot = container.findViewById(R.id.replyImgVideoMixRoot);
    }

    /**
     * Fills the nickname line inside the root that the caller has just shown. itemLayout must be
     * one of the roots, because the name and colon views are looked up inside it.
     */
    public final void setSenderInfo(View itemLayout, MsgAdapter msgAdapter) {
        TextView nickNameTxv = itemLayout.findViewById(R.id.replyItemNickTv);
        TextView nickNameColon = itemLayout.findViewById(R.id.replyItemNickColonTv);

        // A recalled quote (content equal to the recall marker) hides both the name and its colon,
        // so only the recalled content line remains.
        if (chatMsg.getReplyMessage() != null) {
            boolean isHadrecall = Objects.equals(chatMsg.getReplyMessage().getContent(), "消息已被撤回");
            nickNameColon.setVisibility(isHadrecall ? View.GONE : View.VISIBLE);
            nickNameTxv.setVisibility(isHadrecall ? View.GONE : View.VISIBLE);
        }

        // Single chat: if the quoted sender is the session owner, the user's own nickname is
        // shown. Otherwise the session remark is shown, falling back to the nickname when the
        // remark is empty. With no session table the name view keeps whatever text it already had.
        if (chatMsg.isSingleChat()) {
            int uid = chatMsg.getReplyMessage().getSenderUid();

            if (msgAdapter.sessionTable != null) {
                if (uid == msgAdapter.sessionTable.getOwnerUid()) {
                    String nickName = SessionNames.getMyNickName();
                    nickNameTxv.setText(nickName);
                } else {
                    String alias = msgAdapter.sessionTable.getRemark();

                    if (TextUtils.isEmpty(alias)) {
                        alias = msgAdapter.sessionTable.getNickName();
                    }

                    nickNameTxv.setText(alias);
                }
            }
        } else {
            // Group chat: uids are compared as strings, because the manager response stores them
            // that way (sender 1024 becomes "1024"). The owner badge takes precedence over the
            // manager badge.
            try {
                //群主/管理员标识
                if (msgAdapter.mGroupMgrMsgResp != null) {
                    String uid = chatMsg.getReplyMessage().getSenderUid() + "";
                    boolean isOwner = false;
                    boolean isMgr = false;
                    Drawable drawable = null;
                    String groupIdentity = null;

                    if (Objects.equals(msgAdapter.mGroupMgrMsgResp.getOwner().uid, uid)) {
                        isOwner = true;
                    }

                    for (Manger member : msgAdapter.mGroupMgrMsgResp.getManagers()) {
                        if (Objects.equals(member.uid, uid)) {
                            isMgr = true;
                            groupIdentity = member.identitymark;
                            break;
                        }
                    }

                    if (isOwner) {
                        drawable = ResourceUtils.getDrawable(R.drawable.tmd_ic_group_owner);
                    } else if (isMgr) {
                        drawable = ResourceUtils.getDrawable(R.drawable.tmd_ic_group_mgr);
                    }

                    if (drawable != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its intrinsic minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }

                    // Passing null here also clears a badge left from an earlier bind of a
                    // recycled view.
                    nickNameTxv.setCompoundDrawables(drawable, null, null, null);

                    // The owner's identity mark is used when it is non-empty. If it is empty but
                    // the owner also appears in the managers list, that entry's mark is used
                    // instead.
                    if (isOwner && !TextUtils.isEmpty(msgAdapter.mGroupMgrMsgResp.getOwner().identitymark)) {
                        TextViewHelper.setIdentityMark(nickNameTxv, msgAdapter.mGroupMgrMsgResp.getOwner().identitymark);
                    } else if (isMgr) {
                        if (!TextUtils.isEmpty(groupIdentity)) {
                            TextViewHelper.setIdentityMark(nickNameTxv, groupIdentity);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The group nickname cache is tried by uid string. A failed lookup leaves gname null,
            // so the quoted message's own nickname is shown.
            String gname = null;
            try {
                //群备注名称
                String uid = chatMsg.getReplyMessage().getSenderUid() + "";
                gname = NickNameCache.getNickName(uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            nickNameTxv.setText(TextUtils.isEmpty(gname) ? chatMsg.getReplyMessage().getNickName() : gname);
        }
    }

    /**
     * Null-safe, so optional roots missing from a layout are skipped.
     */
    public final void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public final void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs first in every bind, so a recycled view shows only the root matching the current
     * quote's type.
     */
    public final void hideAllRootViews() {
        hide(replyImgRoot);
        hide(replyTextRoot);
        hide(replyVideoRoot);
        hide(replyFileRoot);
        hide(replyAudioRoot);
        hide(replyCardRoot);
        hide(replyMixRoot);
    }

    public ChatMessage getChatMsg() {
        return chatMsg;
    }

    /**
     * The whole dispatch is wrapped so that an exception from any binder is printed instead of
     * breaking list rendering.
     */
    public void bindMessage(Activity activity, MsgAdapter msgAdapter) {
        try {
            hideAllRootViews();

            // When recalled quotes are not configured to show, the method returns right after
            // hiding every root, so no quote content appears.
            if (!ConfigFlags.showRecalled) {
                //消息被撤回
                if (Objects.equals(chatMsg.getReplyMessage().getContent(), "消息已被撤回")) {
                    return;
                }
            }

            // IMAGE and GIF share the image binder. Any other unlisted type leaves all roots
            // hidden.
            switch (chatMsg.getReplyMessage().getType()) {
                case IMAGE:
                case GIF:
                    bindImg(msgAdapter);
                    break;
                case TEXT:
                    bindText(msgAdapter);
                    break;
                case VIDEO:
                    bindVideo(msgAdapter);
                    break;
                case FILE:
                    bindFile(activity, msgAdapter);
                    break;
                case AUDIO:
                    bindAudio(msgAdapter);
                    break;
                case CARD:
                    bindCard(msgAdapter);
                    break;
                case IMAGE_MIX_VIDEO:
                    bindMixRoot(msgAdapter);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null body returns before show, so the image root stays hidden from hideAllRootViews.
     */
    public final void bindImg(MsgAdapter msgAdapter) {
        try {
            InnerMsgImage bean = (InnerMsgImage) chatMsg.getReplyMessage().getBody();

            if (bean == null) {
                return;
            }

            show(replyImgRoot);
            setSenderInfo(replyImgRoot, msgAdapter);
            TmdImageView replyItemImgIv = replyImgRoot.findViewById(R.id.replyItemImgIv);
            imgUrl = bean.url;
            replyItemImgIv.loadUrl(bean.coverurl);

            replyImgRoot.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (imgUrl != null) {
                        ImageLoaderHolder.getInstance().preview(v, imgUrl);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as bindImg. This method has no own try block, so exceptions propagate to
     * bindMessage's catch.
     */
    public final void bindVideo(MsgAdapter msgAdapter) {
        InnerMsgVideo videoBean = (InnerMsgVideo) chatMsg.getReplyMessage().getBody();

        if (videoBean == null) {
            return;
        }

        show(replyVideoRoot);
        setSenderInfo(replyVideoRoot, msgAdapter);
        TmdImageView replyItemImgIv = replyVideoRoot.findViewById(R.id.replyItemVideoIv);
        videoUrl = videoBean.url;
        String coverUrl = videoBean.coverurl;
        replyItemImgIv.loadUrl(coverUrl);

        replyVideoRoot.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (videoUrl != null) {
                    VideoPlayerActivity.start(v.getContext(), UrlUtils.normalize(videoUrl));
                }
            }
        });
    }

    /**
     * No body check here: the text root is shown for every TEXT quote, with text taken from
     * getReplyText.
     */
    public final void bindText(MsgAdapter msgAdapter) {
        show(replyTextRoot);
        setSenderInfo(replyTextRoot, msgAdapter);
        TextView replyItemContentTv = replyTextRoot.findViewById(R.id.replyItemContentTv);

        // The content view and the click behaviour are only set when this view exists in the text
        // root.
        if (replyItemContentTv != null) {
            TextHelper.setText(replyItemContentTv, chatMsg.getReplyText(), 0);
            boolean isNormal = !Objects.equals(chatMsg.getReplyMessage().getContent(), "消息已被撤回");

            // A recalled message still shows its text but gets no click listener for the full-text
            // view, and loses one a reused root kept from an earlier message.
            if (isNormal) {
                replyTextRoot.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        ViewMsgTextReplyActivity.start(context, v, chatMsg.getReplyText());
                    }
                });
            } else {
                replyTextRoot.setOnClickListener(null);
            }
        }
    }

    /**
     * The body is stored in the fileBody field, which the click listener reads later.
     */
    public final void bindFile(Activity activity, MsgAdapter msgAdapter) {
        fileBody = (InnerMsgFile) chatMsg.getReplyMessage().getBody();
        TextView fileNameTv = replyFileRoot.findViewById(R.id.replyFileNameTv);
        TextView fileSizeTv = replyFileRoot.findViewById(R.id.replyFileSizeTv);
        ImageView fileIconTv = replyFileRoot.findViewById(R.id.replyFileIcon);
        TextView fileIsDownloadedTv = replyFileRoot.findViewById(R.id.replyIsDownloadedTv);

        // With no body the views are reset to blank text and the generic icon, but the root is not
        // shown and keeps the hidden state from hideAllRootViews.
        if (fileBody == null) {
            fileNameTv.setText("");
            fileSizeTv.setText("");
            fileIconTv.setImageResource(R.drawable.tmd_file_icon_other);
            return;
        }

        show(replyFileRoot);
        setSenderInfo(replyFileRoot, msgAdapter);
        fileNameTv.setText(StringUtil.safe(fileBody.filename));
        fileSizeTv.setText(FileSizeFormatter.format(fileBody.size));
        fileIconTv.setImageResource(FileHelper.INSTANCE.getFileIcon(fileBody.fileicontype));
        Pair<Boolean, Long> ret = FileHelper.INSTANCE.checkDownloaded(com.blankj.utilcode.util.Utils.getApp(), fileBody.url);

        // The downloaded label appears only when the check's first value is true and its second
        // value is non-null. Every other case hides it.
        if (ret.getFirst()) {
            if (ret.getSecond() != null) {
                fileIsDownloadedTv.setVisibility(View.VISIBLE);
            } else {
                fileIsDownloadedTv.setVisibility(View.GONE);
            }
        } else {
            fileIsDownloadedTv.setVisibility(View.GONE);
        }

        replyFileRoot.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (fileBody == null) {
                    return;
                }

                // The file is opened only while the host activity is still alive.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                FileHelper.INSTANCE.openFile(v, activity, fileBody);
            }
        });
    }

    /**
     * Audio body of the current bind, read by the click listener.
     */
    public InnerMsgAudio audioBody;

    /**
     * The side depends on who sent the outer message. Own messages use the right-hand views and
     * the own-voice icon; others use the left-hand views. The chosen icon, text view and icon
     * resource go into fields that playbackListener uses.
     */
    public final void bindAudio(MsgAdapter msgAdapter) {
        audioBody = (InnerMsgAudio) chatMsg.getReplyMessage().getBody();

        if (audioBody == null) {
            return;
        }

        show(replyAudioRoot);
        setSenderInfo(replyAudioRoot, msgAdapter);
        audioContainer = replyAudioRoot.findViewById(R.id.replyAudioContainer);
        LinearLayout replyAudioLeftLl = replyAudioRoot.findViewById(R.id.replyAudioLeftLL);
        TmdImageView replyAudioLeftIv = replyAudioRoot.findViewById(R.id.replyAudioLeftIv);
        TextView replyAudioLeftTv = replyAudioRoot.findViewById(R.id.replyAudioLeftTv);
        LinearLayout replyAudioRightLl = replyAudioRoot.findViewById(R.id.replyAudioRightLL);
        TmdImageView replyAudioRightIv = replyAudioRoot.findViewById(R.id.replyAudioRightIv);
        TextView replyAudioRightTv = replyAudioRoot.findViewById(R.id.replyAudioRightTv);

        if (chatMsg.isMine()) {
            // 自己发的
            replyAudioLeftLl.setVisibility(View.GONE);
            replyAudioRightLl.setVisibility(View.VISIBLE);
            audioIcon = replyAudioRightIv;
            audioText = replyAudioRightTv;
            iconRes = R.drawable.audio_ownvoice;
        } else {
            // 别人发的
            replyAudioRightLl.setVisibility(View.GONE);
            replyAudioLeftLl.setVisibility(View.VISIBLE);
            audioIcon = replyAudioLeftIv;
            audioText = replyAudioLeftTv;
            iconRes = R.drawable.audio_voice;
        }

        // Duration label, for example 5 seconds becomes "5''".
        audioText.setText(String.format(Locale.getDefault(), "%d''", audioBody.seconds));
        // The container width is scaled by the duration in seconds.
        AudioHelper.setAudioWidth(audioContainer, audioBody.seconds);
        // The listener is bound to this message's id, and play uses the same
        // msgId.
        AudioPlayer.getInstance().setPlayListener(playbackListener, getChatMsg().getMsgId());

        replyAudioRoot.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (audioBody == null) {
                    return;
                }

                // A URL that normalizes to null is not played.
                String source = UrlUtils.normalize(audioBody.url);

                if (source == null) {
                    return;
                }

                AudioPlayer.getInstance().play(playbackListener, source, getChatMsg().getMsgId());
            }
        });
    }

    /**
     * Set by bindAudio. audioIcon must be bound before playback callbacks arrive, because the
     * listener dereferences it.
     */
    public FrameLayout audioContainer;
    public TmdImageView audioIcon;
    public TextView audioText;
    public int iconRes;

    // 语音播放监听器
    public final AudioPlayer.Listener playbackListener = new AudioPlayer.Listener() {
        @Override
        public void onPlayStop() {
            // Both callbacks animate the icon chosen in bindAudio. The listener is a single final
            // instance, so the object registered with setPlayListener is the same one passed to
            // play.
            audioIcon.setAnimState(iconRes, false);
        }

        @Override
        public void onPlayStart() {
            audioIcon.setAnimState(iconRes, true);
        }
    };

    /**
     * A null card body leaves the card root hidden.
     */
    public final void bindCard(MsgAdapter msgAdapter) {
        final InnerMsgCard cardInfo = (InnerMsgCard) chatMsg.getReplyMessage().getBody();

        if (cardInfo == null) {
            return;
        }

        show(replyCardRoot);
        setSenderInfo(replyCardRoot, msgAdapter);
        TmdImageView avatar = replyCardRoot.findViewById(R.id.replyCardAvatar);
        TextView usrName = replyCardRoot.findViewById(R.id.replyCardUsrNameTxv);
        ImageView cardTypeIv = replyCardRoot.findViewById(R.id.replyCardTypeIv);
        TextView cardType = replyCardRoot.findViewById(R.id.replyCardTypeTxv);

        avatar.loadAvatar(cardInfo.bizavatar);

        // 1:个人名片卡 2:群名片卡
        if (cardInfo.cardtype == 1) {
            cardType.setText("个人名片");
            cardTypeIv.setImageResource(R.drawable.ic_user_card_type_session);
        } else if (cardInfo.cardtype == 2) {
            cardType.setText("群名片");
            cardTypeIv.setImageResource(R.drawable.ic_group_card_type_session);
        }

        usrName.setText(StringUtil.safe(cardInfo.bizname));

        replyCardRoot.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (cardInfo == null) {
                    return;
                }

                String bizid = cardInfo.bizid;

                // A personal card opens the user by bizid. A group card also passes the sharer's
                // uid as a string.
                if (cardInfo.cardtype == 1) {
                    //个人名片
                    msgAdapter.getCardPresenter().showUserCard(v.getContext(), bizid);
                } else if (cardInfo.cardtype == 2) {
                    //群名片
                    msgAdapter.getCardPresenter().showGroupCard(v.getContext(), bizid, cardInfo.shareFromUid + "");
                }
            }
        });
    }

    /**
     * File body of the current bind, written by bindFile and read by its click listener.
     */
    public InnerMsgFile fileBody;
    /**
     * Unlike the other binders, this one parses the quoted message's JSON content into MediaInfo
     * rather than using getBody. Null parse output leaves the root hidden.
     */
    public final void bindMixRoot(MsgAdapter msgAdapter) {
        try {
            MediaInfo mediaInfo = JsonUtils.fromJson(chatMsg.getReplyMessage().getContent(), MediaInfo.class);

            if (mediaInfo == null) {
                return;
            }

            show(replyMixRoot);
            setSenderInfo(replyMixRoot, msgAdapter);
            TmdImageView forwardItemImgIv = replyMixRoot.findViewById(R.id.replyItemImgIv);
            TextView mixTextTv = replyMixRoot.findViewById(R.id.replyItemContentTv);
            TextView mixImgVideoCountTv = replyMixRoot.findViewById(R.id.replyImgCountTv);

            // Non-empty text is shown with a click that opens the full text. Empty text hides the
            // view and removes a listener kept from an earlier bind.
            if (!TextUtils.isEmpty(mediaInfo.text)) {
                TextHelper.setText(mixTextTv, mediaInfo.text, 0);
                mixTextTv.setVisibility(View.VISIBLE);
                mixTextTv.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        ViewMsgTextReplyActivity.start(context, v, mediaInfo.text);
                    }
                });
            } else {
                mixTextTv.setVisibility(View.GONE);
                mixTextTv.setOnClickListener(null);
            }

            // Collects every file's full URL for the preview, and the count label uses this list's
            // size.
            final ArrayList<String> list = new ArrayList<>();

            if (mediaInfo.fileList != null) {
                for (MediaInfo.FileListBean listBean : mediaInfo.fileList) {
                    list.add(listBean.url);
                }
            }

            // The first file's cover becomes the thumbnail, and the label shows the count (three
            // files give "3个媒体文件"). With no files neither view is updated.
            if (mediaInfo.fileList != null && mediaInfo.fileList.size() > 0) {
                forwardItemImgIv.loadUrl(mediaInfo.fileList.get(0).coverurl);
                mixImgVideoCountTv.setText(list.size() + "个媒体文件");
            }

            replyMixRoot.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (list.size() > 0) {
                        // Previews all collected URLs, starting at the first one.
                        ImageLoaderHolder.getInstance().previewAll(v, 0, list.toArray(new String[0]));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
