package app.base.ui.fragment.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose content is the binding made by [inflateBinding]. The code given to [dismissUpdate]
 * is kept in [resultCode] for whoever opened the dialog.
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode = 0
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getBackgroundDrawable(): Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        getBackgroundDrawable()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }

    fun dismissUpdate(code: Int) {
        resultCode = code
    }
}
