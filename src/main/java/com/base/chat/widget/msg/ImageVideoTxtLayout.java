/*
 * Binds a chat message's list of media files into one of nine prepared cell groups, chosen by how
 * many files the list holds. setData hides every cached group, then looks up the group for the
 * current size once and keeps it in the matching viewN field. It shows that group and binds each
 * cell's cover image, video marker, upload progress and click handlers. Groups of two to nine
 * files go through initItem, which chains displayImage, showIsVideo, initProgressBar and
 * setItemOnClick. The single-file group is bound inline so it can size its cover. Construction
 * inflates the layout and gives the grid RecyclerView a three-column layout and its own adapter;
 * setData works only on the viewN groups.
 */
package com.base.chat.widget.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.base.chat.widget.UploadStatusLayout;
import com.oblaria.androidutils.widget.imageview.TmdImageView;
import com.oblaria.httpclient.model.response.MediaInfo;
import com.app.client.R;

import message.ChatMessage;

import log.Logger;

import java.util.List;

import util.DimenUtil;

public class ImageVideoTxtLayout extends FrameLayout {

    /**
     * Cell groups for lists of 1 to 9 files, where viewN serves a list of N files. Each is null
     * until setData first needs it, then found once and reused on later binds; setAllGone and
     * setItemVisible both accept null.
     */
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    View view6;
    View view7;
    View view8;
    View view9;
    /**
     * Grid list found in the inflated layout. init gives it mAdapter and a vertical three-column
     * grid; nothing else in this class uses it afterwards.
     */
    private RecyclerView mImRecycler;
    private ImgVidAdapter mAdapter = new ImgVidAdapter();


    /**
     * Every constructor ends in init, so the layout is inflated and the grid wired however the
     * view is created.
     */
    public ImageVideoTxtLayout(Context context) {
        super(context);
        init(context);
    }
    /**
     * The two-argument form is the one LayoutInflater calls when this view is declared in XML.
     */
    public ImageVideoTxtLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageVideoTxtLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ImageVideoTxtLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * A null image view or item leaves the image unchanged. The uploading flag is passed through
     * to TmdImageView.loadUrl.
     */
    private void displayImage(TmdImageView imageView, MediaInfo.FileListBean item, boolean isUploading) {
        if (imageView == null || item == null) {
            return;
        }
        imageView.loadUrl(item.coverurl, isUploading);
    }

    private void init(Context context) {
        // Inflating with this view as the parent attaches the layout's children to this
        // FrameLayout. That lets the later findViewById calls in setData search them.
        mImRecycler = LayoutInflater.from(context).inflate(R.layout.layout_image_video_text, this).findViewById(R.id.mImRecycler);
        mImRecycler.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        mImRecycler.setAdapter(mAdapter);
    }

    /**
     * Binds one cell of a group of two or more. item must not be null, because item.isUploading is
     * read before any helper checks it. A null image view makes setItemOnClick throw, which
     * setData's catch absorbs. Unlike the single-file path, progress state is taken from
     * holder.getMessage() rather than the msg given to setData. The cover is also loaded without a
     * target size.
     */
    private void initItem(MsgImageMixVideoTxtViewHolder holder,
                          boolean isSender, MediaInfo.FileListBean item,
                          TmdImageView imageView, ImageView videoFlagIV, UploadStatusLayout progressBar) {
        displayImage(imageView, item, item.isUploading);
        showIsVideo(videoFlagIV, item);
        initProgressBar(progressBar, holder.getMessage(), item);
        setItemOnClick(holder, isSender, imageView, item);

    }

    /**
     * Any null argument returns early, leaving whatever progress state the reused view already
     * showed.
     */
    private void initProgressBar( UploadStatusLayout uploadStatusLayout,  ChatMessage message,  MediaInfo.FileListBean item){
        if (uploadStatusLayout == null || item == null || message == null) {
            return;
        }
        uploadStatusLayout.setUploadData(item, message.getUploadProgress());
        Logger.log("initProgressBar", " item.isUploading " + item.isUploading + " !message.isFromLocalDb() " + !message.isFromLocalDb());
        // Progress shows if any of three holds: the item is uploading and the message did not come
        // from the local DB; uploadStatus is 2; or the message is sending and not from the local
        // DB. For example, a message reloaded from the local DB with isUploading true hides the
        // progress unless uploadStatus is 2.
        toggleProgressBar(uploadStatusLayout, (item.isUploading && !message.isFromLocalDb())
                || item.uploadStatus == 2 || (message.isSending() && !message.isFromLocalDb()));
    }

    /**
     * Hides every cached group so that only the one picked for the current size stays visible.
     * Groups never looked up are still null, so they are skipped and keep the visibility set in
     * the layout file.
     */
    private void setAllGone (){
        if (view1 != null) view1.setVisibility(GONE);
        if (view2 != null) view2.setVisibility(GONE);
        if (view3 != null) view3.setVisibility(GONE);
        if (view4 != null) view4.setVisibility(GONE);
        if (view5 != null) view5.setVisibility(GONE);
        if (view6 != null) view6.setVisibility(GONE);
        if (view7 != null) view7.setVisibility(GONE);
        if (view8 != null) view8.setVisibility(GONE);
        if (view9 != null) view9.setVisibility(GONE);
    }

    private void setItemOnClick( MsgImageMixVideoTxtViewHolder holder, boolean isSenderMine, View msgImageView, MediaInfo.FileListBean item) {
        // The click listener is built from the sender flag and this item, so a tap reports which
        // file was hit. Setting it replaces any listener from an earlier bind of the reused view.
        msgImageView.setOnClickListener(holder.onChildItemClick(isSenderMine, item));
        // The long-click listener comes from the holder alone, so it is the same for every cell of
        // the message.
        msgImageView.setOnLongClickListener(holder.onChildItemLongClick());
    }


    private void setItemVisible(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }


    private void showIsVideo(ImageView imageView, MediaInfo.FileListBean item) {
        // Guards toggleVideoFlag, which dereferences both arguments without checking them.
        if (imageView == null || item == null) {
            return;
        }

        toggleVideoFlag(item, imageView);
    }

    private void toggleProgressBar(UploadStatusLayout loadingView, boolean isVisible) {
        if (loadingView == null) {
            return;
        }
        if (isVisible) loadingView.showProgress();
        else loadingView.hideProgress();
    }

    private void toggleVideoFlag(MediaInfo.FileListBean item, ImageView videoFlagIV) {
        // Only contenttype 6 hides the marker. Every other value, including an unset 0, shows it.
        if(item.contenttype == 6) videoFlagIV.setVisibility(GONE);
        else videoFlagIV.setVisibility(VISIBLE);
    }


    // Shows the grid prepared for the number of files (1 to 9) and binds each item.
    public void setData(MsgImageMixVideoTxtViewHolder holder, MsgAdapter adapter, ChatMessage msg, List<MediaInfo.FileListBean> fileList, boolean isMine) {
        // Any exception while binding, such as a missing view id or a failed TmdImageView cast, is
        // printed and dropped. Cells bound before it keep their new data.
        try {
            // Hiding first means that when a reused view gets a list of a different size, the
            // group from the previous bind does not stay on screen.
            setAllGone();
            // A null list returns with every group hidden.
            if (fileList == null) return;
            switch (fileList.size()) {
                case 1:
                    // The first bind of each size finds its group and stores it, so later binds
                    // skip the lookup.
                    if (view1 == null) {
                        view1 = findViewById(R.id.msg_view1);
                    }
                    setItemVisible(view1);

                    MediaInfo.FileListBean item = fileList.get(0);
                    TmdImageView pic  = view1.findViewById(R.id.msgImageView);
                    ImageView pot= view1.findViewById(R.id.videoFlagIV);
                    // This id comes from the com.base.social R class, not the app's own R used for
                    // the other views.
                    UploadStatusLayout progressBar = view1.findViewById(com.base.social.R.id.progress);

                    // The single file is bound inline rather than through initItem. Progress
                    // therefore uses the msg passed in, and the cover can be loaded at a computed
                    // size.
                    showIsVideo(pot, item);
                    initProgressBar(progressBar, msg, item);
                    // An uploading item loads its cover with no size hint. The sizing below
                    // applies only when the item is not flagged as uploading.
                    if (item.isUploading) {
                        pic.loadUrl(item.coverurl);
                    } else {
                        int w, h;
                        // Covers narrower than 100dp are widened to 100dp, and the height is
                        // scaled by the same ratio in integer math, multiplying before dividing.
                        // With dpToPx(100) = 300, a 150x200 cover gets w = 300 and h = 300 * 200 /
                        // 150 = 400. A coverwidth of 0 gives a 100dp square. Wider covers keep
                        // their own size.
                        if(item.coverwidth < DimenUtil.dpToPx(100.0F)) {
                            w = DimenUtil.dpToPx(100.0F);
                            h= item.coverwidth > 0 ? DimenUtil.dpToPx(100.0F) * item.coverheight/ item.coverwidth : w;
                            pic.loadUrl(item.coverurl, w, h);
                        } else {
                            // There is no upper cap here, so a very wide or tall cover is
                            // requested at its full reported size.
                            pic.loadUrl(item.coverurl, item.coverwidth, item.coverheight);
                        }

                    }
                    setItemOnClick(holder, isMine, pic, item);
                    break;
                // In every multi-file group, cells are numbered from 1 and take files in list
                // order. File k goes to msgImageViewk, videoFlagIVk and progressk. The group's
                // layout must provide all N sets of ids for a list of N files.
                case 2:
                    if (view2 == null) {
                        view2 = findViewById(R.id.msg_view2);
                    }
                    setItemVisible(view2);


                    // For initItem, each cell passes its image view, video marker and progress
                    // view, looked up inside the group just made visible.
                    initItem(holder, isMine, fileList.get(0), view2
                            .findViewById(R.id.msgImageView1), view2.findViewById(R.id.videoFlagIV1),
                            view2.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view2
                            .findViewById(R.id.msgImageView2), view2.findViewById(R.id.videoFlagIV2),
                            view2.findViewById(R.id.progress2));
                    break;
                case 3:
                    if (view3 == null) {
                        view3 = findViewById(R.id.msg_view3);
                    }
                    setItemVisible(view3);

                    initItem(holder, isMine, fileList.get(0), view3
                            .findViewById(R.id.msgImageView1), view3.findViewById(R.id.videoFlagIV1),
                            view3.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view3
                            .findViewById(R.id.msgImageView2), view3.findViewById(R.id.videoFlagIV2),
                            view3.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view3
                            .findViewById(R.id.msgImageView3), view3.findViewById(R.id.videoFlagIV3),
                            view3.findViewById(R.id.progress3));
                    break;
                case 4:
                    if (view4 == null) {
                        view4 = findViewById(R.id.msg_view4);
                    }
                    setItemVisible(view4);


                    initItem(holder, isMine, fileList.get(0), view4
                            .findViewById(R.id.msgImageView1), view4.findViewById(R.id.videoFlagIV1),
                            view4.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view4
                            .findViewById(R.id.msgImageView2), view4.findViewById(R.id.videoFlagIV2),
                            view4.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view4
                            .findViewById(R.id.msgImageView3), view4.findViewById(R.id.videoFlagIV3),
                            view4.findViewById(R.id.progress3));
                    initItem(holder, isMine, fileList.get(3), view4
                            .findViewById(R.id.msgImageView4), view4.findViewById(R.id.videoFlagIV4),
                            view4.findViewById(R.id.progress4));
                    break;
                case 5:
                    if (view5 == null) {
                        view5 = findViewById(R.id.msg_view5);
                    }
                    setItemVisible(view5);
                    initItem(holder, isMine, fileList.get(0), view5
                            .findViewById(R.id.msgImageView1), view5.findViewById(R.id.videoFlagIV1),
                            view5.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view5
                            .findViewById(R.id.msgImageView2), view5.findViewById(R.id.videoFlagIV2),
                            view5.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view5
                            .findViewById(R.id.msgImageView3), view5.findViewById(R.id.videoFlagIV3),
                            view5.findViewById(R.id.progress3));
                    initItem(holder, isMine, fileList.get(3), view5
                            .findViewById(R.id.msgImageView4), view5.findViewById(R.id.videoFlagIV4),
                            view5.findViewById(R.id.progress4));
                    initItem(holder, isMine, fileList.get(4), view5
                            .findViewById(R.id.msgImageView5), view5.findViewById(R.id.videoFlagIV5),
                            view5.findViewById(R.id.progress5));
                    break;
                case 6:
                    if (view6 == null) {
                        view6 = findViewById(R.id.msg_view6);
                    }
                    setItemVisible(view6);

                    initItem(holder, isMine, fileList.get(0), view6
                            .findViewById(R.id.msgImageView1), view6.findViewById(R.id.videoFlagIV1),
                            view6.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view6
                            .findViewById(R.id.msgImageView2), view6.findViewById(R.id.videoFlagIV2),
                            view6.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view6
                            .findViewById(R.id.msgImageView3), view6.findViewById(R.id.videoFlagIV3),
                            view6.findViewById(R.id.progress3));
                    initItem(holder, isMine, fileList.get(3), view6
                            .findViewById(R.id.msgImageView4), view6.findViewById(R.id.videoFlagIV4),
                            view6.findViewById(R.id.progress4));
                    initItem(holder, isMine, fileList.get(4), view6
                            .findViewById(R.id.msgImageView5), view6.findViewById(R.id.videoFlagIV5),
                            view6.findViewById(R.id.progress5));
                    initItem(holder, isMine, fileList.get(5), view6
                            .findViewById(R.id.msgImageView6), view6.findViewById(R.id.videoFlagIV6),
                            view6.findViewById(R.id.progress6));
                    break;
                case 7:
                    if (view7 == null) {
                        view7 = findViewById(R.id.msg_view7);
                    }
                    setItemVisible(view7);
                    initItem(holder, isMine, fileList.get(0), view7
                            .findViewById(R.id.msgImageView1), view7.findViewById(R.id.videoFlagIV1),
                            view7.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view7
                            .findViewById(R.id.msgImageView2), view7.findViewById(R.id.videoFlagIV2),
                            view7.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view7
                            .findViewById(R.id.msgImageView3), view7.findViewById(R.id.videoFlagIV3),
                            view7.findViewById(R.id.progress3));
                    initItem(holder, isMine, fileList.get(3), view7
                            .findViewById(R.id.msgImageView4), view7.findViewById(R.id.videoFlagIV4),
                            view7.findViewById(R.id.progress4));
                    initItem(holder, isMine, fileList.get(4), view7
                            .findViewById(R.id.msgImageView5), view7.findViewById(R.id.videoFlagIV5),
                            view7.findViewById(R.id.progress5));
                    initItem(holder, isMine, fileList.get(5), view7
                            .findViewById(R.id.msgImageView6), view7.findViewById(R.id.videoFlagIV6),
                            view7.findViewById(R.id.progress6));
                    initItem(holder, isMine, fileList.get(6), view7
                            .findViewById(R.id.msgImageView7), view7.findViewById(R.id.videoFlagIV7),
                            view7.findViewById(R.id.progress7));
                    break;
                case 8:
                    if (view8 == null) {
                        view8 = findViewById(R.id.msg_view8);
                    }
                    setItemVisible(view8);
                    initItem(holder, isMine, fileList.get(0), view8
                            .findViewById(R.id.msgImageView1), view8.findViewById(R.id.videoFlagIV1),
                            view8.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view8
                            .findViewById(R.id.msgImageView2), view8.findViewById(R.id.videoFlagIV2),
                            view8.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view8
                            .findViewById(R.id.msgImageView3), view8.findViewById(R.id.videoFlagIV3),
                            view8.findViewById(R.id.progress3));
                    initItem(holder, isMine, fileList.get(3), view8
                            .findViewById(R.id.msgImageView4), view8.findViewById(R.id.videoFlagIV4),
                            view8.findViewById(R.id.progress4));
                    initItem(holder, isMine, fileList.get(4), view8
                            .findViewById(R.id.msgImageView5), view8.findViewById(R.id.videoFlagIV5),
                            view8.findViewById(R.id.progress5));
                    initItem(holder, isMine, fileList.get(5), view8
                            .findViewById(R.id.msgImageView6), view8.findViewById(R.id.videoFlagIV6),
                            view8.findViewById(R.id.progress6));
                    initItem(holder, isMine, fileList.get(6), view8
                            .findViewById(R.id.msgImageView7), view8.findViewById(R.id.videoFlagIV7),
                            view8.findViewById(R.id.progress7));
                    initItem(holder, isMine, fileList.get(7), view8
                            .findViewById(R.id.msgImageView8), view8.findViewById(R.id.videoFlagIV8),
                            view8.findViewById(R.id.progress8));
                    break;
                case 9:
                    if (view9 == null) {
                        view9 = findViewById(R.id.msg_view9);
                    }
                    setItemVisible(view9);

                    initItem(holder, isMine, fileList.get(0), view9
                            .findViewById(R.id.msgImageView1), view9.findViewById(R.id.videoFlagIV1),
                            view9.findViewById(R.id.progress1));
                    initItem(holder, isMine, fileList.get(1), view9
                            .findViewById(R.id.msgImageView2), view9.findViewById(R.id.videoFlagIV2),
                            view9.findViewById(R.id.progress2));
                    initItem(holder, isMine, fileList.get(2), view9
                            .findViewById(R.id.msgImageView3), view9.findViewById(R.id.videoFlagIV3),
                            view9.findViewById(R.id.progress3));
                    initItem(holder, isMine, fileList.get(3), view9
                            .findViewById(R.id.msgImageView4), view9.findViewById(R.id.videoFlagIV4),
                            view9.findViewById(R.id.progress4));
                    initItem(holder, isMine, fileList.get(4), view9
                            .findViewById(R.id.msgImageView5), view9.findViewById(R.id.videoFlagIV5),
                            view9.findViewById(R.id.progress5));
                    initItem(holder, isMine, fileList.get(5), view9
                            .findViewById(R.id.msgImageView6), view9.findViewById(R.id.videoFlagIV6),
                            view9.findViewById(R.id.progress6));
                    initItem(holder, isMine, fileList.get(6), view9
                            .findViewById(R.id.msgImageView7), view9.findViewById(R.id.videoFlagIV7),
                            view9.findViewById(R.id.progress7));
                    initItem(holder, isMine, fileList.get(7), view9
                            .findViewById(R.id.msgImageView8), view9.findViewById(R.id.videoFlagIV8),
                            view9.findViewById(R.id.progress8));
                    initItem(holder, isMine, fileList.get(8), view9
                            .findViewById(R.id.msgImageView9), view9.findViewById(R.id.videoFlagIV9),
                            view9.findViewById(R.id.progress9));
                    break;
                // Empty lists and lists of more than nine files land here, so every group stays
                // hidden and nothing is bound.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
