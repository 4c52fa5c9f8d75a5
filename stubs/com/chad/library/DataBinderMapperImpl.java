// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper, which the modules' mappers list among
// their dependencies and which the served version of that library doesn't ship: the library has no binding
// layouts, so it maps none.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
