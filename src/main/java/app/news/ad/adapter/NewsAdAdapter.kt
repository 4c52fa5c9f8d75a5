/*
 * Binds ContentInfo items as news ad rows in a RecyclerView, with one view holder type inflated
 * from a single layout. Each bind either hides the row's child views when the item is favorite or
 * fills them from the item. Filled rows pass a TransitionInfo to the item's cacheHandle; it is
 * built once per holder and tagged with the adapter's name.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.imageloader.ImageLoader
import app.news.R
import app.news.databinding.NewsAdBinding
import app.registry.model.ContentInfo
import app.registry.model.TransitionInfo
import app.ui.base.binding2.BindingAdapter

/**
 * @Description AD
 */
class NewsAdAdapter(val name: String) : BindingAdapter<ContentInfo>() {
    /**
     * Every item uses the same layout, and it is inflated without attaching because the
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_ad, group, false)
        return NewsAdViewHolder(view)
    }

    inner class NewsAdViewHolder(view: View) : PresenterView<NewsAdBinding>(view) {

        init {
            binding.apply {
                // The listener is set once per holder, not per bind, and gets both the holder and
                // the adapter.
                itemPosition.setOnClickListener(ItemMarkClickListener(this@NewsAdViewHolder, this@NewsAdAdapter))
            }
        }

        override fun bindData(data: Any) {
            data as ContentInfo
            // Favorite items hide every child view, including the clickable itemPosition.
            if (data.favorite) {
                binding.apply {
                    descriptionView.visibility = View.GONE
                    imageView.visibility = View.GONE
                    extraView.visibility = View.GONE
                    urlView.visibility = View.GONE
                    labelView.visibility = View.GONE
                    thumbnailView.visibility = View.GONE
                    pinButton.visibility = View.GONE
                    itemPosition.visibility = View.GONE
                }
            } else {
                // Holders are reused, so a row that last showed a favorite item still has hidden
                // views; they are made visible again before filling.
                binding.apply {
                    descriptionView.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE
                    extraView.visibility = View.VISIBLE
                    urlView.visibility = View.VISIBLE
                    labelView.visibility = View.VISIBLE
                    thumbnailView.visibility = View.VISIBLE
                    pinButton.visibility = View.VISIBLE
                    itemPosition.visibility = View.VISIBLE
                    if (data.description.isNullOrEmpty()) {
                        descriptionView.visibility = View.GONE
                    } else {
                        descriptionView.visibility = View.VISIBLE
                        descriptionView.text = data.description
                    }
                    // The first tag is used as the image source, and an empty string is passed
                    // when tags is null or empty.
                    ImageLoader.instance.loadImage(imageView, if (data.tags?.isNotEmpty() == true) data.tags!![0] else "")
                    urlView.text = data.url ?: Base64Decoder.decode(byteArrayOf(), 27)
                    // The button text is one of two decoded strings, chosen by the pinned flag.
                    pinButton.text = if (data.pinned) {
                        Base64Decoder.decode(byteArrayOf(), 119)
                    } else {
                        Base64Decoder.decode(byteArrayOf(), 64)
                    }
                    ImageLoader.instance.loadImage(thumbnailView, data.thumbnailUrl ?: "")
                    data.cacheHandle?.accept(lazyViews)
                }
            }
        }

        /**
         * Built on first access, which happens only when a non-favorite item has a non-null
         * cacheHandle; every later bind of this holder gets the same instance.
         */
        private val lazyViews by lazy {
            TransitionInfo(
                mark = name,
                rootView = view.rootView,
                groupViews = arrayListOf<View>(
                    binding.descriptionView,
                    binding.imageView,
                    binding.urlView,
                    binding.thumbnailView,
                    binding.pinButton,
                ),
                sharedViews = arrayListOf<View>(
                    binding.labelView,
                ),
            )
        }
    }
}
