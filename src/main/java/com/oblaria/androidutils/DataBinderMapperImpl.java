package com.oblaria.androidutils;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
