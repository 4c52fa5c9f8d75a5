/*
 * Binds ContentInfo items into the news_item_news layout, writing description, title and subtitle
 * into three text views. bindData fills those views, then gives the item's cacheHandle, if it has
 * one, a TransitionInfo. That object lists the same three views and is tagged with the adapter's
 * category.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.news.R
import app.news.databinding.FeedCallback
import app.registry.model.ContentInfo
import app.registry.model.TransitionInfo
import app.ui.base.binding2.BindingAdapter
import closeButton.core.util.CloseableUtil

class NewsItemAdapter(val category: String) :
    BindingAdapter<ContentInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       val itemView = inflater.inflate(R.layout.news_item_news, parent,false)
        return NewsItemViewHolder(itemView)
    }

    inner class NewsItemViewHolder(itemView: View) : BindingHolder(itemView) {

        // Transition info for the item's shared views, built on first use
        val lazyViews = CloseableUtil.CoroutineHelper.createLazy {
            val binding = binding as FeedCallback
            val items = arrayListOf<View>(
                binding.itemPosition,
                binding.drawItem,
                binding.dismissing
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
            // Throws ClassCastException if the inflated layout's binding is not a FeedCallback.
            binding as FeedCallback

            binding.itemPosition.text = model.description
            binding.drawItem.text = model.title
            binding.dismissing.text = model.subtitle
            // Because of the safe call, lazyViews.value is read only when cacheHandle is not null.
            model.cacheHandle?.accept(lazyViews.value)
        }
    }

}
