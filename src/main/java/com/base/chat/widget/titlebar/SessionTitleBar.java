/*
 * A chat-session title bar that reads its title and background colour from SessionTitleBar XML
 * attributes and then inflates its layout. resetViews then shows the back and more icons and
 * empties the texts, and setupViews applies the colour and the XML title and makes back finish the
 * hosting activity. That order matters, because resetViews clears tvTitle before setupViews writes
 * the attribute title. The title, subtitle and status setters pass their text through
 * TextFormatter.format. getMoreBtn exposes the more icon so callers can attach their own
 * behaviour.
 */
package com.base.chat.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zhzqbvraccs.jqs.R;

import databinding.TitlebarSessionBinding;

import compat.ColorResources;

import text.TextFormatter;

public class SessionTitleBar extends RelativeLayout {

    /**
     * Both values are read once from XML and are final, so later setTitle calls change the view
     * but not these fields.
     */
    public final int backgroundColor;
    public final String title;
    public final TitlebarSessionBinding binding;

    public SessionTitleBar(Context context) {
        this(context, null);
    }

    public SessionTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SessionTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A missing colour falls back to white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SessionTitleBar);
        // Null when the attribute is absent, and setupViews then leaves the title empty.
        title = typedArray.getString(R.styleable.SessionTitleBar_titleBarTitle);
        backgroundColor = typedArray.getColor(R.styleable.SessionTitleBar_titleBarBackground, Color.WHITE);
        // The values are copied into fields before the TypedArray is recycled, because it must not
        // be read after recycle.
        typedArray.recycle();


        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.titlebar_session, this, true);

        resetViews();

        setupViews();
    }

    public final void setupViews() {
        setBackgroundColor(backgroundColor);
        if (title != null) {
            setTitle(title);
        }

        // Calls finish() directly, so the activity's own onBackPressed handling is bypassed.
        binding.ivBack.setOnClickListener(v -> finishActivity(v));
    }

    public final void resetViews() {
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("");
        binding.tvSubtitle.setText("");
    }

    private void finishActivity(View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(CharSequence title) {
        if (binding == null) return;
        binding.tvTitle.setText(TextFormatter.format(title));
    }


    public void setSubtitle(int resId) {
        setSubtitle(getResources().getString(resId));
    }

    public void setSubtitle(CharSequence subtitle) {
        if (binding == null) return;
        binding.tvSubtitle.setText(TextFormatter.format(subtitle));
    }

    public void setOnlineStatus(int resId) {
        setOnlineStatus(getResources().getString(resId));
    }

    /**
     * This makes the status view visible. Nothing in this class hides it again.
     */
    public void setOnlineStatus(String status) {
        if (binding == null) return;
        binding.tvOnlineStatus.setVisibility(View.VISIBLE);
        binding.tvOnlineStatus.setText(TextFormatter.format(status));
    }

    /**
     * colorId is a colour resource id resolved through ColorResources.getColor, not a packed ARGB
     * value.
     */
    public void setOnlineStatusColor(int colorId) {
        if (binding == null) return;
        binding.tvOnlineStatus.setTextColor(ColorResources.getColor(getContext(), colorId));
    }

    public ImageView getMoreBtn() {
        // Null only if binding is null, which the constructor never leaves it.
        return binding != null ? binding.ivMore : null;
    }
}
