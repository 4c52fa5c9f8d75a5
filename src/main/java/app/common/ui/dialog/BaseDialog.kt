package app.common.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.BaseDialogFragment

/**
 * Dialog whose content is the binding made by [createBinding], drawn on [createBackground]: the
 * [BaseDialogFragment] under the names that the gallery's dialogs use.
 */
abstract class BaseDialog : BaseDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?) = createBinding(inflater, parent)
}
