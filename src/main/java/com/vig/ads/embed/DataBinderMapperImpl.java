package com.vig.ads.embed;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The data-binding mapper of the com.vig.ads.embed module, which the com.tz.gg.zz.nfs mapper lists among its
 * dependencies: the module has no binding layouts in this app, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
