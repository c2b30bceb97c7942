/*
 * A TextView that each tap flips between at most three lines, cut with an ellipsis, and no line
 * limit, then tells the listener the new state. setShrink changes the state without notifying
 * anyone. It starts expanded, as shrink is false until set.
 */
package com.base.chat.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text that a tap shrinks to three lines or expands in full; the listener hears the new state. */
public class TextViewExpandableAnimation extends TextView {

    public interface OnStateChangeListener {
        void onStateChange(boolean isShrink);
    }

    private static final int SHRUNK_LINES = 3;
    private boolean shrink;
    private OnStateChangeListener listener;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            setShrink(!shrink);
            if (listener != null) {
                listener.onStateChange(shrink);
            }
        });
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
        // Integer.MAX_VALUE lifts the line limit when the text is expanded.
        setMaxLines(shrink ? SHRUNK_LINES : Integer.MAX_VALUE);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }
}
