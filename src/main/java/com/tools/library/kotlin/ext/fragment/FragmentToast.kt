package com.tools.library.kotlin.ext.fragment

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [text] briefly over this fragment's screen. */
fun Fragment.toast(text: CharSequence) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
