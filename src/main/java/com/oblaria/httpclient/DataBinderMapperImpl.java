/*
 * Declares nothing of its own; all its behaviour comes from databinding.EmptyMapper.
 */
package com.oblaria.httpclient;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
