package app.base.ui.kit.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog that shows its binding's views, sized and backed as the subclass says. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getDialogWidth(), getDialogHeight())
        }
    }
}
