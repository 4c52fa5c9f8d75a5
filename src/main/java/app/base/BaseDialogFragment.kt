package app.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the view [createView] gives (by default the root of [createBinding]);
 * its window takes the width [getDialogTheme] gives, the background [getWindowBackground] gives and
 * the gravity [getGravity] gives. The code given to [setResultCode] is kept in [resultCode].
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode = 0
        private set

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.also { it.lifecycleOwner = viewLifecycleOwner }?.root

    open fun getDialogTheme(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getWindowBackground(): Drawable? = null

    open fun getGravity(): Int = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            getWindowBackground()?.let { setBackgroundDrawable(it) }
            setLayout(getDialogTheme(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
        }
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }
}
