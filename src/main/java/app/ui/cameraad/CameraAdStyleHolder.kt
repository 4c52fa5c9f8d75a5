/*
 * Mirrors CameraAdStyle2Holder but inflates CameraAdStyleBinding2. newView has to run first
 * because it assigns the lateinit binding that every view getter reads. Calling a getter before
 * that throws UninitializedPropertyAccessException.
 */
package app.ui.cameraad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.model.AdCard
import app.ui.binding4.CameraAdStyleBinding2
import app.ui.item.binder.BaseBinder

class CameraAdStyleHolder : BaseBinder(){
    /**
     * Overwritten by every newView call, so only the views of the latest inflated layout stay
     * reachable through the getters.
     */
    lateinit var binding: CameraAdStyleBinding2

    override fun getTitleView(): TextView? {
        return binding.title
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    override fun getClickView(): View? {
        return binding.clickView
    }

    override fun getSubtitleView(): TextView? {
        return binding.subtitle
    }

    override fun getThumbnailView(): ImageView? {
        return binding.thumbnail
    }

    override fun newView(
        context: Context,
        parent: ViewGroup,
        card: AdCard
    ): View{
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToRoot leaves adding the returned root to parent to the caller;
        // card is ignored here.
        binding = CameraAdStyleBinding2.inflate(inflater,parent,false)
        return binding.root
    }

    /**
     * Returns whatever footer returns, keeping the two footer hooks in sync.
     */
    override fun getFooterView(): TextView? = footer()

    override fun footer(): TextView? {
        return binding.footer
    }
}
