/*
 * Inflates a padded ad layout and exposes only its container. If a Rect was given, its four fields
 * are applied as padding to the inner content view.
 */
package app.ui.binding

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.item.binder.BaseBinder
import app.ad.model.AdCard
import com.adkit.core.databinding.PaddedItemBinding

class PaddedItemHolder (private val padding: Rect? = null): BaseBinder() {
    
    /**
     * Set in newView, so getContainer throws if it is called first.
     */
    lateinit var binding: PaddedItemBinding
    
    override fun getContainer(): ViewGroup = binding.adContainer
    
    override fun newView(context: Context, parent: ViewGroup, data: AdCard): View  {
        val inflater = LayoutInflater.from(context)
        binding = PaddedItemBinding.inflate(inflater, parent, false)
        // The Rect's fields are used as padding amounts, not coordinates. With a null Rect, the
        // content keeps the padding it was inflated with.
        if (padding != null){
            binding.content.setPadding(padding.left,padding.top,padding.right,padding.bottom)
        }
        return binding.root
    }
    
    
    
}
