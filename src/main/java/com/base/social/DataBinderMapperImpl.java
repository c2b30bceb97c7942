/*
 * Declares nothing of its own; all its behaviour comes from databinding.EmptyMapper.
 */
package com.base.social;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
