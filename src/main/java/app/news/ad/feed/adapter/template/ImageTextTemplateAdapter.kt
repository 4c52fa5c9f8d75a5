/*
 * Image-and-text template: inflates its own layout and maps the media container, title, body and
 * image slots to views of its NewsToolbarBaseBinding.
 */
package app.news.ad.feed.adapter.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.model.AdResult
import ad.config.AdRequest
import app.content.model.ResultCallback2
import app.news.R
import app.news.databinding.NewsToolbarBaseBinding

/**
 * 图文
 */
internal class ImageTextTemplateAdapter(
    val adProvider: ResultCallback2<AdResult<AdRequest>>,
) : NativeAdTemplateAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false)
        return ImageTextViewHolder(root)
    }

    /**
     * All four slots are reported here, so the tracked view list holds four entries in the base
     * class's order.
     */
    inner class ImageTextViewHolder(itemView: View) :
        TemplateViewHolder<NewsToolbarBaseBinding>(itemView) {

        override fun getImageView() = (binding as NewsToolbarBaseBinding).iconView

        override fun getMediaContainer() = (binding as NewsToolbarBaseBinding).frameLayout

        override fun getTitleView() = (binding as NewsToolbarBaseBinding).titleText

        /**
         * The body slot is filled by the binding's backButton, so that view is the body entry in
         * the tracked list.
         */
        override fun getBodyView() = (binding as NewsToolbarBaseBinding).backButton
    }
}
