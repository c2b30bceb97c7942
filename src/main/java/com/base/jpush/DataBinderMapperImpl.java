/*
 * Declares nothing of its own; all its behaviour comes from databinding.EmptyMapper.
 */
package com.base.jpush;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
