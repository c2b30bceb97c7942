/*
 * Declares nothing of its own; all its behaviour comes from databinding.EmptyMapper.
 */
package com.oblaria.common;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
