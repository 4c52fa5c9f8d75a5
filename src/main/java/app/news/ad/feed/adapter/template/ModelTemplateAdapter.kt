/*
 * Model template: inflates its own layout and reports only a media container, which is the
 * binding's frameLayout.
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
import app.news.databinding.NewsRunningBorderBaseBinding

/**
 * 样机
 */
internal class ModelTemplateAdapter(
    val adProvider: ResultCallback2<AdResult<AdRequest>>,
) : NativeAdTemplateAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.news_ad_tmpl_model, parent, false)
        return ModelViewHolder(root)
    }

    /**
     * Title, body and image keep the base defaults of null, so the tracked list for this holder
     * contains only the frame layout.
     */
    inner class ModelViewHolder(itemView: View) :
        TemplateViewHolder<NewsRunningBorderBaseBinding>(itemView) {

        override fun getMediaContainer() = (binding as NewsRunningBorderBaseBinding).frameLayout
    }
}
