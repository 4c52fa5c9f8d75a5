package app.base.ui.fragment.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.dialog.ResultDialogFragment

/**
 * Dialog whose content is the binding made by [inflateBinding] (or [createBinding]), sized and placed
 * by [getDialogWidth], [getDialogHeight] and [getGravity]. The code given to [dismissUpdate] is kept in
 * [resultCode] and answers whoever opened the dialog with [showForResult].
 */
abstract class BaseDialogFragment : ResultDialogFragment<Int>() {

    var resultCode = 0
        private set

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateBinding(inflater, container) ?: return null
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
        }
    }

    fun dismissUpdate(code: Int) {
        resultCode = code
        setResult(code)
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }
}
