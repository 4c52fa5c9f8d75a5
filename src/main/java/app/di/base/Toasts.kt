package app.di.base

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [text] in a short toast. */
fun Fragment.showShortToast(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
