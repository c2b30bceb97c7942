package com.oblaria.androidutils;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhzqbvraccs.jqs.R;

import playerbinding.ActivityVideoPlayerBinding;

/** This module's mapper: its one data-bound layout, activity_video_player. */
public class DataBinderMapperImpl extends databinding.EmptyMapper {

    private static final String TAG = "layout/activity_video_player_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_video_player) {
            return null;
        }
        Object tag = view.getTag();
        if (TAG.equals(tag)) {
            return new ActivityVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.activity_video_player : 0;
    }
}
