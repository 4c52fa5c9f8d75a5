/*
 * Fixed-size dialog fragment whose layout is a TripleTextBinding. Its description is built around
 * the app name. Tapping the title dismisses the dialog, and tapping the action view passes the
 * dialog to DialogCloseClickListener.
 */
package app.notify.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.codec.bytes.ByteDecoder
import app.codec.view.DecodedTextBuilder
import app.ui.R
import app.base.ui.kit.dialog.BaseDialogFragment
import app.ui.base.utils.DisplayUtils
import app.ui.base.utils.res.ResourceUtils
import app.ui.binding3.TripleTextBinding

class NotifyPermissionDialog : BaseDialogFragment() {
    /**
     * Assigned only in createBinding, so reading it before the view is built throws.
     */
    lateinit var binding: TripleTextBinding

    public override fun getDialogWidth(): Int = DisplayUtils.dialogWidth()

    // 80dp converted to pixels, rounded
    public override fun getDialogHeight(): Int = (resources.displayMetrics.density * 80.0f + 0.5f).toInt()

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false, so the parent supplies only layout params and the caller
        // attaches the root.
        binding = TripleTextBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        // The text is a decoded prefix, then the app name from resources, then a decoded suffix,
        // joined in that order.
        binding.descView.setText(
            DecodedTextBuilder.newBuilderDecodedView(
                byteArrayOf(),
                41,
                binding.descView
            ).append(ResourceUtils.getString(R.string.app_name)).append(
                ByteDecoder.StringDecoder.decodeString(
                    byteArrayOf(),
                    173
                )
            ).toString()
        )
        binding.titleView.setOnClickListener(DismissClickListener(this))
        binding.actionView.setOnClickListener(DialogCloseClickListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 7)
        }
    }
}
