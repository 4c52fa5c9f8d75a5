/*
 * Adapts ContentInfo items for a RecyclerView list through the news_item_news_image3 layout,
 * showing description and subtitle text plus an image block fed from the item's tags.
 * onCreateViewHolder inflates each row and wraps it in a holder. bindData then fills the views and
 * gives the item's cacheHandle, when present, a TransitionInfo that lists the author, title and
 * image views under the adapter's category.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.news.R
import app.news.databinding.NewsItemBaseBinding
import app.registry.model.ContentInfo
import app.registry.model.TransitionInfo
import app.ui.base.binding2.BindingAdapter
import app.imageloader.ImageLoader
import closeButton.core.util.CloseableUtil

class NewsImageAdapter2(val category: String) :
    BindingAdapter<ContentInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       // attachToRoot is false because RecyclerView adds the row view to the parent itself.
       val itemView = inflater.inflate(R.layout.news_item_news_image3, parent,false)
        return NewsImageViewHolder(itemView)
    }

    inner class NewsImageViewHolder(itemView: View) : BindingHolder(itemView) {

        // Transition info for the item's shared views, built on first use
        val lazyViews = CloseableUtil.CoroutineHelper.createLazy {
            val binding = binding as NewsItemBaseBinding
            val items = arrayListOf<View>(
                binding.authorText,
                binding.titleText,
                binding.imageLayout
            )
            TransitionInfo(
                category,
                itemView.rootView,
                items,
                ArrayList()
            )
        }

        override fun bindData(model: Any) {
            model as ContentInfo
            // Throws ClassCastException if the row's binding is not a NewsItemBaseBinding.
            binding as NewsItemBaseBinding

            binding.authorText.text = model.description
            binding.titleText.text = model.subtitle

            val assets = model.tags
            // Null or empty tags hide the whole image block with GONE, so it takes no space in the
            // row.
            if (assets.isNullOrEmpty()) {
                binding.imageLayout.visibility = View.GONE
            } else {
                binding.imageLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(binding.imageView, assets[0])
                ImageLoader.getInstance().loadImage(binding.imageView2, assets[1])
                ImageLoader.getInstance().loadImage(binding.imageView3, assets[2])
            }
            // The safe call skips the argument when cacheHandle is null, so lazyViews is only read
            // when a handle exists.
            model.cacheHandle?.accept(lazyViews.value)
        }
    }

}
