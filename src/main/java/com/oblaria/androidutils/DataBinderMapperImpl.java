package com.oblaria.androidutils;

import com.zhzqbvraccs.jqs.R;

import playerbinding.ActivityVideoPlayerBinding;

/** This module's mapper: its one data-bound layout, activity_video_player. */
public class DataBinderMapperImpl extends databinding.SingleLayoutMapper {
    public DataBinderMapperImpl() {
        super(R.layout.activity_video_player, "activity_video_player", ActivityVideoPlayerBinding::new);
    }
}
