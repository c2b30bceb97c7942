package com.oblaria.androidutils.widget.imageview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import url.UrlUtils;

/** The app's image view: pictures, avatars, local drawables and animated icons, at a set size. */
public class TmdImageView extends WtImageView {

    public TmdImageView(Context context) {
        super(context);
    }

    public TmdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A picture that is still being uploaded: a failed load is not reported, since it may not be on the server yet. */
    public void loadUrl(String url, boolean uploading) {
        load(url, !uploading);
    }

    /** A picture shown at width x height pixels. */
    public void loadUrl(String url, int width, int height) {
        setSize(width, height);
        load(url, true);
    }

    public void loadAvatar(String url) {
        load(Glide.with(this).load(UrlUtils.normalize(url)).circleCrop(), url, false);
    }

    public void loadResource(int resId) {
        Glide.with(this).clear(this);
        setImageResource(resId);
    }

    /** Shows resId; when it is an animation it runs while animating is true and rests on its first frame otherwise. */
    public void setAnimState(int resId, boolean animating) {
        loadResource(resId);
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (animating) {
                animation.start();
            } else {
                animation.stop();
                animation.selectDrawable(0);
            }
        }
    }

    /**
     * Sizes the view to width x height times scale, shrunk to keep the longer side within maxSide.
     * Example: 300 x 150, scale 1, maxSide 200 gives 200 x 100.
     */
    public void setImageSize(int width, int height, float scale, int maxSide) {
        float w = width * scale;
        float h = height * scale;
        float longer = Math.max(w, h);
        if (longer > maxSide) {
            w = w * maxSide / longer;
            h = h * maxSide / longer;
        }
        setSize(Math.round(w), Math.round(h));
    }

    private void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
