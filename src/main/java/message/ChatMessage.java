package message;

import com.oblaria.imclient.model.body.wx.msg.InnerMsgAudio;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgCard;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgFile;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgImage;
import com.oblaria.imclient.model.body.wx.msg.InnerMsgVideo;

import utils.JsonUtils;

/**
 * One message of a chat as the chat screen shows it. content is the text, or for a media type its
 * body as JSON; replyMessage is the message this one answers.
 */
public class ChatMessage {

    public enum Type { TEXT, IMAGE, GIF, VIDEO, FILE, AUDIO, CARD, IMAGE_MIX_VIDEO }

    public String msgId;
    public int position;
    public Type type = Type.TEXT;
    public String content;
    public int senderUid;
    public String nickName;
    public boolean mine;
    public boolean singleChat;
    public boolean sending;
    public boolean fromLocalDb;
    public int uploadProgress;
    public ChatMessage replyMessage;

    public String getMsgId() {
        return msgId;
    }

    /** The message's place in the chat list. */
    public int getPosition() {
        return position;
    }

    public Type getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /** The content read as its type's body, or null for text and the mixed type. */
    public Object getBody() {
        switch (type) {
            case IMAGE:
            case GIF:
                return JsonUtils.fromJson(content, InnerMsgImage.class);
            case VIDEO:
                return JsonUtils.fromJson(content, InnerMsgVideo.class);
            case FILE:
                return JsonUtils.fromJson(content, InnerMsgFile.class);
            case AUDIO:
                return JsonUtils.fromJson(content, InnerMsgAudio.class);
            case CARD:
                return JsonUtils.fromJson(content, InnerMsgCard.class);
            default:
                return null;
        }
    }

    public int getSenderUid() {
        return senderUid;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isSingleChat() {
        return singleChat;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isFromLocalDb() {
        return fromLocalDb;
    }

    /** Upload progress of the message's files, 0 to 100. */
    public int getUploadProgress() {
        return uploadProgress;
    }

    public ChatMessage getReplyMessage() {
        return replyMessage;
    }

    /** The text of the message this one answers, or null when it answers none. */
    public String getReplyText() {
        return replyMessage == null ? null : replyMessage.content;
    }
}
