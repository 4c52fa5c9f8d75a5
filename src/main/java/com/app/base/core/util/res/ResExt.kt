package com.app.base.core.util.res

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour that a colour resource names, in this page's context. */
fun Fragment.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
