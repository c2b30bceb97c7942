package com.base.session;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
