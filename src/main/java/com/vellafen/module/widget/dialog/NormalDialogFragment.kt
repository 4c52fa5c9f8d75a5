/*
 * Inflates cleanup_dialog_normal through data binding only for its root, then fills the title,
 * content and two buttons by view id from bean. bean lives in a plain field that newInstance sets,
 * not in the arguments. A dialog the system recreates therefore has no bean and closes itself at
 * once.
 */
package com.vellafen.module.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.vellafen.module.cleanup.R

/**
 * The clean pages' confirm dialog: a title, a message and two buttons. Confirm runs [DialogBean.onConfirm],
 * cancel runs [DialogBean.onCancel]; either closes the dialog.
 */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val confirmText: String,
        val cancelText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    var bean: DialogBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_dialog_normal, container, false).root
        // With no bean the unfilled layout is still returned, since onCreateView must give a view.
        // The dismiss allows state loss, so it does not throw if the state has already been saved.
        val bean = bean ?: return view.also { dismissAllowingStateLoss() }
        view.findViewById<TextView>(R.id.dialog_title).text = bean.title
        view.findViewById<TextView>(R.id.dialog_content).text = bean.content
        view.findViewById<TextView>(R.id.dialog_confirm).apply {
            // An empty label keeps the button's text from the layout; the cancel button follows
            // the same rule.
            if (bean.confirmText.isNotEmpty()) text = bean.confirmText
            setOnClickListener {
                bean.onConfirm()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<TextView>(R.id.dialog_cancel).apply {
            if (bean.cancelText.isNotEmpty()) text = bean.cancelText
            setOnClickListener {
                bean.onCancel()
                dismissAllowingStateLoss()
            }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().also { it.bean = bean }
    }
}
