/*
 * Shows a non-cancelable two-button dialog whose two text values arrive through fragment
 * arguments. The Factory builds the argument Bundle, the base class calls inflateBinding, and
 * onActivityCreated then reads the arguments into title and content, fills the two text views and
 * wires the buttons. Each button sends its own code through dismissUpdate and then dismisses.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.dialog.BaseDialogFragment
import app.ui.binding4.DialogButtonsBinding
import app.util.text.TextHelpers
import common.text.StringCodec

class TipsDialogFragment : BaseDialogFragment() {

    companion object Factory {
        fun newInstance(
            title: String,
            content: String
        ): TipsDialogFragment {
            // The values go in the arguments Bundle so they survive the system recreating the
            // fragment.
            val args = Bundle().also {
                it.putString(TextHelpers.decodeString(byteArrayOf(), 177), title)
                it.putString(TextHelpers.decodeString(byteArrayOf(), 190), content)
            }
            return TipsDialogFragment().also {
                it.arguments = args
            }
        }
    }

    private lateinit var binding: DialogButtonsBinding

    /**
     * Start empty so the text views show an empty string when no arguments were set.
     */
    private var title = ""
    private var content = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogButtonsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DismissKeyListener())

        // With null arguments the block is skipped and both fields stay empty, and getString's
        // default covers a missing key.
        arguments?.let { bundle ->
            title = bundle.getString(StringCodec.decode(byteArrayOf(), 51), "")
            content = bundle.getString(StringCodec.decode(byteArrayOf(), 22), "")
        }

        binding.subtitleText.text = title
        binding.titleText.text = content

        binding.cancelButton.setOnClickListener {
            // Cancel sends -1 and confirm sends -3, so dismissUpdate can tell the two buttons
            // apart.
            dismissUpdate(-1)

            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            dismissUpdate(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
