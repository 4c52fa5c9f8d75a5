/*
 * Shows one picture full screen and is opened through the route path on the class. onCreate
 * inflates the binding and sets the face type label. It then reads the picture path from the
 * launching intent into picturePath, records it through the database holder, and loads it into a
 * zoomable photo view. setFullScreen adjusts window layout flags and, on API 28 and later, lets
 * content extend into the display cutout. Each onResume passes decoded strings to
 * EventDispatcher.onError and FaceTypeManager.logFaceType.
 */
package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.camera.compress.FaceTypeManager
import app.camera.face.permission.DatabaseHolder
import app.databinding.ResourceIds
import app.databinding.layout2.PhotoActivityResultPictureBinding
import app.debug.EventDispatcher
import app.image.ImageLoader
import app.image.ImageOptions
import app.repository.request.ImageRequestManager
import app.repository.request.RequestTarget
import app.runtime.reflect.ReflectCalls
import app.runtime.text.StringDecoder
import app.support.binding.BindingHelper
import app.support.text.TextDecoder
import app.unlock.UnlockHost
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/photo/picture")
class PictureActivity : UnlockHost() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Starts empty and is replaced in onCreate by the intent extra, which is null when the extra
     * is missing. In that case the recorded text ends with "null".
     */
    var picturePath: String? = ""

    override fun setFullScreen() {
        val window = window
        // The view returned here is passed straight to the next call, which sets fullscreen,
        // stable layout flags on it.
        val view = ReflectCalls.setStatusBarColorDecoded(
            byteArrayOf(),
            92,
            window, DEFAULT_FLAG
        )
        ReflectCalls.setViewSystemUiVisibility(
            byteArrayOf(),
            15, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the window draw into
        // the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Assigning replaces the decor view's whole flag set instead of adding to it. It leaves
        // light status bar icons plus fullscreen layout.
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingHelper.setContentView(
            this, ResourceIds.photo_activity_result_picture
        ) as PhotoActivityResultPictureBinding
        binding.setClickListener(ClickListener())

        binding.drawPosition.text = FaceTypeManager.getType().value

        //设置最小缩放倍数
        val photoView = binding.photoView
        // A scale of 0.5 lets the user shrink the picture to half its base size.
        photoView.minimumScale = 0.5f

        //图片数据
        picturePath = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 26))
        DatabaseHolder.getDatabase().record(StringDecoder.decode(byteArrayOf(), 248) + picturePath)

        (ImageLoader.of(binding.photoView) as ImageRequestManager)
            .load(picturePath)
            .asDrawable()
            .applyOptions(ImageOptions.create(
                RequestTarget
            ))
            .into(binding.photoView)
    }


    override fun onResume() {
        super.onResume()
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 18))
        FaceTypeManager.logFaceType(StringDecoder.decode(byteArrayOf(), 205))
    }

    inner class ClickListener {
        @JvmField
        val activity: PictureActivity = this@PictureActivity

    }

}
