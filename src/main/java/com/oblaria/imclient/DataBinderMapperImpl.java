/*
 * Maps no layout: every binder lookup gets null and every tag gets 0.
 */
package com.oblaria.imclient;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
