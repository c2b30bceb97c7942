/*
 * Adds nothing to EmptyMapper: no layout id, tag or binding is mapped.
 */
package com.watayouxiang.feature0.export;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
