package com.oblaria.httpclient;

/**
 * This module's data-binding mapper. None of the module's layouts is part of this build, so it
 * maps nothing.
 */
public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
