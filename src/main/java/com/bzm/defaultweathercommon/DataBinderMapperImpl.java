package com.bzm.defaultweathercommon;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The data-binding mapper of the com.bzm.defaultweathercommon module, which the modules' mappers list among their
 * dependencies: the module has no binding layouts in this app, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
