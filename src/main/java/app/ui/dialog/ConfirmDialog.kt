package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.dialog.ResultDialogFragment
import app.res.R
import app.ui.binding4.TipsDialogBinding

/** Asks the user to confirm: its title and subtitle, cancel answers -1 and confirm 1. */
class ConfirmDialog : ResultDialogFragment<Int>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TipsDialogBinding>(inflater, R.layout.change_bg_dialog_tips, container, false)
        binding.titleText.text = arguments?.getString(KEY_TITLE)
        binding.subtitleText.text = arguments?.getString(KEY_SUB_TITLE)
        binding.cancelButton.setOnClickListener { setResult(-1) }
        binding.confirmButton.setOnClickListener { setResult(1) }
        return binding.root
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "subTitle"

        fun newInstance(title: String, subTitle: String) = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUB_TITLE, subTitle)
            }
        }
    }
}
