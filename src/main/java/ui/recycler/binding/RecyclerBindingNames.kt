package ui.recycler.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

// The binding's root and the grid's span settings under the field names that the holder and the spacing read
// (the library keeps those fields to itself).
internal val ViewDataBinding.mRoot: View get() = root
internal val GridLayoutManager.mSpanSizeLookup: GridLayoutManager.SpanSizeLookup get() = spanSizeLookup
internal val GridLayoutManager.mSpanCount: Int get() = spanCount
