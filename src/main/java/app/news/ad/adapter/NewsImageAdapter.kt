/*
 * Inflates news image rows, fills their title and subtitle text, loads the first tag as the image
 * URL, and hands a holder-owned TransitionInfo to the item's cacheHandle callback. The binding is
 * cast to NewsItemTextBaseBinding, so the inflated layout must supply subtitleText, titleText and
 * imageView.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ImageLoader
import app.registry.model.ContentInfo
import app.registry.model.TransitionInfo
import app.client.base.ui.binding.BaseBindingAdapter
import app.client.news.feed.R
import app.news.databinding.NewsItemTextBaseBinding

class NewsImageAdapter(val itemKey: String) : BaseBindingAdapter<ContentInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image, group, false)
        return NewsImageHolder(view)
    }

    inner class NewsImageHolder(itemView: View) : BindingHolder(itemView) {
        // 过渡信息只在首次使用时创建
        val lazyPayload = lazy(LazyThreadSafetyMode.NONE) {
            val needUpdateViews = arrayListOf<View>(
                (binding as NewsItemTextBaseBinding).subtitleText,
                (binding as NewsItemTextBaseBinding).titleText,
                (binding as NewsItemTextBaseBinding).imageView
            )

            TransitionInfo(itemKey, itemView.rootView, needUpdateViews, arrayListOf())
        }

        override fun bindData(data: Any) {
            data as ContentInfo
            (binding as NewsItemTextBaseBinding).subtitleText.text = data.description
            (binding as NewsItemTextBaseBinding).titleText.text = data.subtitle
            val tags = data.tags
            // Null or empty tags give an empty URL instead of skipping the load.
            val mediaUrl = if (!tags.isNullOrEmpty()) tags[0] else ""
            ImageLoader.instance().loadImage((binding as NewsItemTextBaseBinding).imageView, mediaUrl)
            // 把过渡信息交给数据项的回调
            data.cacheHandle?.accept(lazyPayload.value)
        }
    }
}
