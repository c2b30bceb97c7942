/*
 * A translucent black FrameLayout with a centred white percentage label, laid over a picture while
 * it uploads. It is gone from construction on; callers show it with showProgress, set the figure
 * through setUploadData and hide it with hideProgress.
 */
package com.base.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblaria.httpclient.model.response.MediaInfo;

/** A veil over a picture being uploaded, with the upload's percent; hidden until showProgress. */
public class UploadStatusLayout extends FrameLayout {

    private final TextView percent;

    public UploadStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0x88000000 is black with alpha 0x88, a little over half opaque, so the picture still
        // shows through.
        setBackgroundColor(0x88000000);
        percent = new TextView(context);
        percent.setTextColor(Color.WHITE);
        percent.setPadding(6, 0, 6, 0);
        addView(percent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hideProgress();
    }

    public void showProgress() {
        setVisibility(VISIBLE);
    }

    public void hideProgress() {
        setVisibility(GONE);
    }

    /** progress: the message's upload progress, 0 to 100. */
    public void setUploadData(MediaInfo.FileListBean item, int progress) {
        // Example: progress 42 shows 42%.
        percent.setText(progress + "%");
    }
}
