package com.base.session;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhzqbvraccs.jqs.R;

import sessionbinding.ActivityP2pSessionInfoBinding;

/** This module's mapper: its one data-bound layout, activity_p2p_session_info. */
public class DataBinderMapperImpl extends databinding.EmptyMapper {

    private static final String TAG = "layout/activity_p2p_session_info_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_p2p_session_info) {
            return null;
        }
        Object tag = view.getTag();
        if (TAG.equals(tag)) {
            return new ActivityP2pSessionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_session_info is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.activity_p2p_session_info : 0;
    }
}
