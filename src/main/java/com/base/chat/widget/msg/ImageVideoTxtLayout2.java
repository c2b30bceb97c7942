/*
 * Shows a chat message's media files in a six-column RecyclerView grid whose cell widths depend on
 * the file count. setData hands the message, the view holder and the list to the shared
 * ImgVidAdapter. The span lookup reads the adapter's item count at layout time, so the grid is
 * rearranged whenever a new list is set.
 */
package com.base.chat.widget.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.session.common.adapter.MsgAdapter;
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.oblaria.httpclient.model.response.MediaInfo;
import com.app.client.R;

import message.ChatMessage;

import java.util.List;

public class ImageVideoTxtLayout2 extends FrameLayout {


    private RecyclerView mImRecycler;
    private ImgVidAdapter mAdapter = new ImgVidAdapter();
    /**
     * Kept so the span lookup and auto-measure settings stay attached to the one manager given to
     * the list.
     */
    GridLayoutManager gridLayoutManager;


    public ImageVideoTxtLayout2(Context context) {
        super(context);
        init(context);
    }
    public ImageVideoTxtLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageVideoTxtLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ImageVideoTxtLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mImRecycler = LayoutInflater.from(context).inflate(R.layout.layout_image_video_text, this).findViewById(R.id.mImRecycler);
        gridLayoutManager = new GridLayoutManager(context, 6, LinearLayoutManager.VERTICAL, false);
        // 6-column grid: span per item depends on how many items are shown
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span;
                // Each row's spans add up to six. For 7 items, positions 0 to 3 take 3 spans each,
                // giving two rows of two, and positions 4 to 6 take 2, giving one row of three.
                // For 3, 6, 9 or any other count, the default gives 2 spans, three items per row.
                switch (mAdapter.getItemCount()) {
                    case 1:
                        span = 6;
                        break;
                    case 2:
                    case 4:
                        span = 3;
                        break;
                    case 5:
                    case 8:
                        if (position <= 1) {
                            span = 3;
                        } else {
                            span = 2;
                        }
                        break;
                    case 7:
                        if (position <= 3) {
                            span = 3;
                        } else {
                            span = 2;
                        }
                        break;
                    default:
                        span = 2;
                        break;
                }

                // Logs every lookup, with the item count, position and chosen span, under the tag
                // MyTest.
                Log.d("MyTest", "spansize " + mAdapter.getItemCount() + "  "
                    + position +  " ："  + span);
                return span;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mImRecycler.setAdapter(mAdapter);
        mImRecycler.setLayoutManager(gridLayoutManager);
    }

    public void setData(MsgImageMixVideoTxtViewHolder holder, MsgAdapter adapter, ChatMessage msg, List<MediaInfo.FileListBean> fileList, boolean isMine) {
        try {
            // The message and holder are handed to the adapter before the new list, so both are
            // set when the data changes. Any exception is printed and dropped.
            mAdapter.setMsgData(msg);
            mAdapter.setPviewHolder(holder);
            mAdapter.setNewData(fileList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
