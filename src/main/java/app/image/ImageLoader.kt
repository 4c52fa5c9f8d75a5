/*
 * Wraps Glide entry points: the with overloads give a Requests bound to the RequestManager of a
 * view, context or fragment, of gives an ImageRequestManager, and load gives a Builder that
 * gathers a URL and a size multiplier before build makes the Glide request.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.repository.request.ImageRequestManager
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** Glide image loading under the call forms that the lists use. */
object ImageLoader {

    @JvmStatic
    fun with(view: View): Requests = Requests(Glide.with(view))

    /**
     * A null context throws NullPointerException at the !! before Glide is reached.
     */
    @JvmStatic
    fun with(context: Context?): Requests = Requests(Glide.with(context!!))

    @JvmStatic
    fun with(fragment: Fragment): Requests = Requests(Glide.with(fragment))

    @JvmStatic
    fun getRequestManager(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun of(view: View): ImageRequestManager = ImageRequestManager(Glide.with(view))

    @JvmStatic
    fun load(view: ImageView): Builder = Builder(Glide.with(view))

    /** A request of one image: its address, loaded at a share of the view's size. */
    class Builder(private val manager: RequestManager) {
        private var url: String? = null
        // Multiplier on the target size: 1 loads at the view's size, and 0.5 loads at half its
        // width and height.
        private var scale = 1f

        fun setUrl(url: String?) = apply { this.url = url }

        fun scale(scale: Float) = apply { this.scale = scale }

        fun build(): RequestBuilder<Drawable> = manager.load(url).sizeMultiplier(scale)
    }

    /** The requests of one view, context or fragment. */
    class Requests(private val manager: RequestManager) {
        fun newRequest(): RequestBuilder<Drawable> = manager.asDrawable()

        fun placeholder(): RequestBuilder<Drawable> = manager.asDrawable()

        /**
         * Ignores the held manager and asks Glide for the fragment's own.
         */
        fun getRequestManager(fragment: Fragment): RequestManager = Glide.with(fragment)

        fun pauseRequests() = manager.pauseRequests()

        fun resumeRequests() = manager.resumeRequests()
    }
}
