package com.base.session;

import com.zhzqbvraccs.jqs.R;

import sessionbinding.ActivityP2pSessionInfoBinding;

/** This module's mapper: its one data-bound layout, activity_p2p_session_info. */
public class DataBinderMapperImpl extends databinding.SingleLayoutMapper {
    public DataBinderMapperImpl() {
        super(R.layout.activity_p2p_session_info, "activity_p2p_session_info", ActivityP2pSessionInfoBinding::new);
    }
}
