/*
 * Loads pictures into itself through Glide and tells one StatusListener how each load ended. The
 * URL passes through UrlUtils.normalize before loading, while the listener receives it as it was
 * given. Subclasses hand their own RequestBuilder to the three-argument load to add transforms and
 * keep the same reporting. The report flag silences failure reports only; a success is reported
 * whenever a listener is set.
 */
package com.oblaria.androidutils.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import url.UrlUtils;

/** An image view that loads pictures from the network and reports how each load ended. */
public class WtImageView extends AppCompatImageView {

    public interface StatusListener {
        void onFailed(WtImageView view, String url);

        void onSuccess(WtImageView view, String url);
    }

    /**
     * Only one listener is kept: setting another replaces it, and null stops reports. It is read
     * when Glide calls back, so whichever listener is set at that moment hears the result.
     */
    private StatusListener statusListener;

    public WtImageView(Context context) {
        super(context);
    }

    public WtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFailedListener(StatusListener listener) {
        statusListener = listener;
    }

    /** Loads the picture at url, a full URL or a path on the chat server (UrlUtils). */
    public void loadUrl(String url) {
        load(url, true);
    }

    public void reload(String url) {
        loadUrl(url);
    }

    protected void load(String url, boolean report) {
        load(Glide.with(this).load(UrlUtils.normalize(url)), url, report);
    }

    protected void load(RequestBuilder<Drawable> request, String url, boolean report) {
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (report && statusListener != null) {
                    statusListener.onFailed(WtImageView.this, url);
                }
                // Returning false lets Glide carry on with its own handling of the failure, such
                // as an error drawable if one is set.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (statusListener != null) {
                    statusListener.onSuccess(WtImageView.this, url);
                }
                return false;
            }
        }).into(this);
    }
}
