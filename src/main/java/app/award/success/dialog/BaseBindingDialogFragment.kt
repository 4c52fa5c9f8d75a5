package app.award.success.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is a data-binding layout; when it closes it hands its result code
 * (-1 done, -2 closed) to [onResult]. Its window takes the width [dialogTheme] gives and the
 * background [backgroundDrawable] gives, where a dialog gives them.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    lateinit var binding: ViewDataBinding

    var onResult: ((Int) -> Unit)? = null

    open val dialogTheme: Int? get() = null

    open val backgroundDrawable: Drawable? get() = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            dialogTheme?.let { setLayout(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
            backgroundDrawable?.let { setBackgroundDrawable(it) }
        }
    }

    fun closeWithResult(result: Int) {
        onResult?.invoke(result)
    }

    fun dismissWithState(result: Int) = closeWithResult(result)

    fun close(result: Int) = closeWithResult(result)

    fun setResult(result: Int) = closeWithResult(result)

    fun dismissWithResult(result: Int) = closeWithResult(result)
}
