/*
 * Declares nothing of its own; all its behaviour comes from databinding.EmptyMapper.
 */
package com.lib.social;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
