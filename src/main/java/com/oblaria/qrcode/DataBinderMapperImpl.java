/*
 * Inherits EmptyMapper unchanged, so it returns no binding for any layout.
 */
package com.oblaria.qrcode;

public class DataBinderMapperImpl extends databinding.EmptyMapper {
}
