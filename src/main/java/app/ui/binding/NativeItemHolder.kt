/*
 * Inflates a native ad item layout and hands its child views, including a footer, to BaseBinder.
 * Each getter returns null until newView has stored a binding.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import com.adkit.core.databinding.NativeItemBinding

class NativeItemHolder : BaseBinder() {
    
    /**
     * Nullable rather than lateinit, so getters called before newView give null instead of
     * throwing.
     */
    var binding: NativeItemBinding? = null
    
    
    override fun getTitleView(): TextView? {
        return binding?.title
    }
    
    override fun getIconView(): ImageView? {
        return binding?.icon
    }
    
    override fun getContainer(): ViewGroup? = binding?.adContainer
    override fun getClickView(): View? = binding?.clickArea
    override fun getSubtitleView(): TextView? = binding?.subtitle
    override fun getFooterView(): TextView? = binding?.footer
    override fun getThumbnailView(): ImageView? = binding?.thumbnail

    
    
    override fun newView(context: Context, parent: ViewGroup, data: AdCard): View  {
        val inflater = LayoutInflater.from(context)
        // Inflating into a local first lets the return use a non-null reference without !!.
        val inflated = NativeItemBinding.inflate(inflater, parent, false)
        binding = inflated
        return inflated.root
    }
    
}
