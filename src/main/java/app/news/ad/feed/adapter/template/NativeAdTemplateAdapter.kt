/*
 * Base for the native-ad template adapters. Each subclass inflates its own layout, and its holder
 * reports which views fill the media, title, body and image slots. The holder gathers the reported
 * views into one list used for tracking.
 */
package app.news.ad.feed.adapter.template

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.codec.base64.Base64Decoder
import app.ui.base.binding2.BindingAdapter
import com.vellafen.api.biz.ad.entity.NativeAd

/**
 * 模板对应的广告面板. 用于渲染不同类型素材
 */
internal abstract class NativeAdTemplateAdapter : BindingAdapter<NativeAd>() {

    abstract inner class TemplateViewHolder<DB : ViewDataBinding>(itemView: View) :
        PresenterView<DB>(itemView) {

        /**
         * Only the media slot must be supplied by every template; the other three default to null.
         */
        abstract fun getMediaContainer(): ViewGroup?

        open fun getTitleView(): TextView? = null

        open fun getBodyView(): TextView? = null

        open fun getImageView(): ImageView? = null

        /**
         * Kept as a Lazy, so callers read it through value. It is built on first read, after the
         * binding exists. Slots are added in media, title, body, image order and null slots are
         * skipped, so a holder reporting only a media container yields a one-element list.
         */
        val viewTracker = lazy {
            ArrayList<View>().also {
                getMediaContainer()?.also { mediaContainer ->
                    it.add(mediaContainer)
                }
                getTitleView()?.also { titleView ->
                    it.add(titleView)
                }
                getBodyView()?.also { bodyView ->
                    it.add(bodyView)
                }
                getImageView()?.also { imageView ->
                    it.add(imageView)
                }
            }
        }

        override fun bindData(model: Any) {
            throw UninitializedPropertyAccessException(Base64Decoder.decode(byteArrayOf(), 187))
        }
    }
}
