package app.repository.request

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/** A Glide request of one view, built step by step: what to load, as a drawable, with which options. */
class ImageRequestManager(private val manager: RequestManager) {
    private var model: Any? = null
    private var options = RequestOptions()

    fun load(model: Any?) = apply { this.model = model }

    fun asDrawable() = this

    fun applyOptions(options: RequestOptions) = apply { this.options = options }

    fun into(view: ImageView) = manager.asDrawable().load(model).apply(options).into(view)
}
