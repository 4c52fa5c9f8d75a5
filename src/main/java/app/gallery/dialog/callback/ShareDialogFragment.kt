/*
 * Bottom-anchored dialog that shows a preview bitmap from the activity's CompressViewModel and
 * shares a snapshot of itself. onActivityCreated makes the dialog non-cancelable and wires the
 * buttons, so it runs after createBinding has set binding. Each share button draws the root view
 * into a bitmap, saves it under filesDir, then passes the saved path to shareImage with a scene
 * code. Cancel sets result code -1 and closes the dialog, and any pause also dismisses it.
 */
package app.gallery.dialog.callback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.ad.status.R
import app.base.BaseDialogFragment
import app.camera.face.permission.DatabaseHolder
import app.changebg.compress.CompressViewModel
import app.changebg.databinding.ChangeBgDialogShareBinding
import app.codec.ByteDecoder
import app.debug.EventDispatcher
import app.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.repository.AppRegistry
import app.util.text.TextHelpers
import com.mc.cpyr.wxsdk.WXManager
import java.io.File

class ShareDialogFragment :
    BaseDialogFragment() {

    lateinit var binding: ChangeBgDialogShareBinding

    /**
     * Scoped to the activity, so this dialog observes the same instance its host uses; the lazy
     * access must come after attach, since requireActivity throws before then.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CompressViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        EventDispatcher.onError(TextHelpers.decodeWithKey(byteArrayOf(), 95))
        // The parent is not attached here because the dialog adds the view to its own window.
        binding = ChangeBgDialogShareBinding.inflate(
            inflater,
            container,
            false
        )

        return binding
    }

    override fun getDialogTheme(): Int {
        return AppRegistry.getScreenWidth()
    }


    override fun getWindowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These calls are skipped when no dialog exists.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }

        binding.cancelButton.setOnClickListener {
            EventDispatcher.onError(ByteDecoder.decodeString(byteArrayOf(), 140))
            setResultCode(-1)
            // The state-loss variant still dismisses after the activity has saved its state.
            dismissAllowingStateLoss()
        }
        // Tied to this fragment's lifecycle; each new preview replaces the shown image.
        viewModel.previewBitmap.observe(this, Observer { result ->
            val bitmap = result
            binding.root.findViewById<ImageView>(R.id.image_share).setImageBitmap(bitmap)
        })

        binding.wechatButton.setOnClickListener {
            EventDispatcher.onError(TextHelpers.decodeWithKey(byteArrayOf(), 215))
            captureAndShare(0)
            DatabaseHolder.getInstance().report(TextHelpers.decodeWithKey(byteArrayOf(), 194))
        }
        binding.timelineButton.setOnClickListener {
            EventDispatcher.onError(ByteDecoder.decodeString(byteArrayOf(), 108))
            captureAndShare(1)
        }
    }

    /**
     * 截图并分享
     */
    private fun captureAndShare(scene: Int) {
        val wxManager = WXManager(requireContext(), this)

        val view = binding.root
        // The root view must already be laid out, since a zero width or height makes createBitmap
        // throw; RGB_565 has no alpha, so transparent parts come out black.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val path = requireContext().filesDir.absolutePath + File.separator + TextHelpers.decodeWithKey(byteArrayOf(), 178)
        // Sharing starts only after the save emits the written path.
        wxManager.saveBitmap(bitmap, path).subscribe { imagePath -> wxManager.shareImage(imagePath, scene) }
    }

    override fun onPause() {
        super.onPause()

        // Dismisses on every pause, including when another app comes to the front.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object
}
