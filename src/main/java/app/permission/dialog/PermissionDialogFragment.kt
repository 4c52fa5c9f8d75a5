/*
 * Shows a permission dialog whose action and title texts come from optional fragment arguments.
 * Tapping the description view opens the system settings page, writes the message into PrefsStore
 * paired with one decoded value, and dismisses. Tapping the icon writes the message with a
 * different value through DismissClickListener, then dismisses. The message field is the key for
 * both writes. The dialog's size comes from the width and height overrides, scaled by screen
 * density.
 */
package app.permission.dialog

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.di.component.holder.AppRegistry
import app.base.ui.kit.core.drawable.shape.ToastDialog
import app.base.ui.kit.dialog.BaseDialogFragment
import app.scenes.permission.R
import app.ui.binding3.ContentBaseBinding
import app.storage4.PrefsStore
import app.codec.base64.Base64Decoder
import app.util.reflect.call.ReflectCaller
import codec.text.StringDecoder

class PermissionDialogFragment : BaseDialogFragment() {
    @JvmField
    var message: String? = ""
    lateinit var binding: ContentBaseBinding

    override fun getBackgroundDrawable(): Drawable {
        return ToastDialog(context, 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // binding is assigned here, so the lateinit field is initialized only after createBinding
        // has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.scenes_permission_dialog, container, false)
        // If the arguments bundle or this key is missing, the layout's own text stays in place;
        // the title lookup below behaves the same way.
        arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 56))?.let {
            binding.actionView.text = it
        }

        arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 168))?.let {
            binding.titleView.text = it
        }
        // Opens the app's details page in the system settings
        binding.descView.setOnClickListener {
            val intent = Intent()
            // The package name is the scheme-specific part of the Uri, which targets this app's
            // entry; the fragment part is null.
            intent.setData(Uri.fromParts(StringDecoder.decodeString(byteArrayOf(97, -31), 3), context?.packageName, null));
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            startActivity(intent)
            // The write happens after startActivity and before dismiss, so it runs even though
            // settings opens on top.
            PrefsStore.putTextPair(message!!, StringDecoder.decodeString(byteArrayOf(-106, -6, -18, 24, 32, -118, -100, 85), 9))
            dismiss()
        }

        binding.iconView.setOnClickListener(DismissClickListener(this))

        return binding
    }

    companion object {
        // Decoder calls run on class load; their results are unused
        init {
            StringDecoder.decodeString(byteArrayOf(), 154)
            Base64Decoder.decodeWithKey(byteArrayOf(), 2)
        }
    }

    // 311dp converted to pixels, rounded
    override fun getDialogHeight(): Int {
        val resources = AppRegistry.baseAppComponent.context().resources
        // Example: at density 2.0, this gives 311 × 2.0 + 0.5 = 622.5, and toInt truncates that to
        // 622.
        return ((ReflectCaller.invokeMethod(byteArrayOf(), 47, resources) as DisplayMetrics).density * 311.0f + 0.5f).toInt()
    }

    // 361dp converted to pixels, rounded
    override fun getDialogWidth(): Int {
        val resources = AppRegistry.baseAppComponent.context().resources
        return ((ReflectCaller.invokeMethod(byteArrayOf(), 47, resources) as DisplayMetrics).density * 361.0f + 0.5f).toInt()
    }
}
