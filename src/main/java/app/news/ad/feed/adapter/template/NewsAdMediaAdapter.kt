/*
 * Supplies the media-and-picture native ad template for a RecyclerView feed. onCreateViewHolder
 * inflates the template layout without attaching it, because RecyclerView attaches the view
 * itself. It then wraps the view in MediaPicViewHolder. Through its overrides, that holder exposes
 * the binding's icon, frame container, title and footer views to the TemplateViewHolder base class
 * as its image, media, title and body slots.
 */
package app.news.ad.feed.adapter.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.model.ResultCallback2
import app.ad.model.AdResult
import ad.config.AdRequest
import app.core.news.ad.R
import app.news.databinding.MediaPicAdBinding

internal class NewsAdMediaAdapter constructor(val mediaSource: ResultCallback2<AdResult<AdRequest>>)
    : NativeAdTemplateAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, false)
        return MediaPicViewHolder(view)
    }

    inner class MediaPicViewHolder(view: View) : TemplateViewHolder<MediaPicAdBinding>(view) {

        override fun getImageView(): ImageView = binding.iconView

        override fun getMediaContainer(): ViewGroup = binding.frameLayout

        override fun getTitleView(): TextView = binding.titleText

        override fun getBodyView(): TextView = binding.footerText
    }

}
