/*
 * Video template: inflates the media-video layout and reports the media container, title and image
 * views from its MediaVideoAdBinding.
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
import app.news.databinding.MediaVideoAdBinding

/**
 * 视频
 */
internal class VideoTemplateAdapter(
    val adProvider: ResultCallback2<AdResult<AdRequest>>,
) : NativeAdTemplateAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false)
        return VideoViewHolder(root)
    }

    /**
     * No body view is reported, so the tracked list holds three entries: media container, title
     * view and image view.
     */
    inner class VideoViewHolder(itemView: View) :
        TemplateViewHolder<MediaVideoAdBinding>(itemView) {

        override fun getImageView() = (binding as MediaVideoAdBinding).imageView

        override fun getMediaContainer() = (binding as MediaVideoAdBinding).mediaContainer

        override fun getTitleView() = (binding as MediaVideoAdBinding).titleView
    }
}
