/*
 * Base dialog built on data binding: onCreateView takes the root of createBinding, which by
 * default inflates getLayoutId() through DataBindingUtil, and onStart sizes the window to
 * getDialogWidth by getDialogHeight.
 */
package app.gallery.dialog.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog of the gallery whose content is the binding that [createBinding] makes, sized by
 * [getDialogWidth] and [getDialogHeight].
 */
abstract class BindingDialog : DialogFragment() {

    open fun getLayoutId(): Int = 0

    open fun getVariableId(): Int = 0

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

    /**
     * This is the hook that onCreateView calls; by default it defers to onCreateBinding, so a
     * subclass may override either.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its window exist by then; sizing is skipped when
        // the dialog or window is null.
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
    }
}
