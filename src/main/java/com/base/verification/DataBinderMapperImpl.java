/*
 * Declares nothing of its own; all its behaviour comes from databinding.EmptyMapper.
 */
package com.base.verification;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
