/*
 * An EmptyMapper as it stands; binder lookups give null and tag lookups 0.
 */
package com.watayouxiang.feature0.pkg;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
