/*
 * Builds a guide page showing one image resource: an ImageView set to imageResId is wrapped in a
 * new FrameLayout, which becomes the page view, and fixed span and margin values place it.
 */
package app.ui.quavilor.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.autosize.lifecycle.pages.PageItem

/**
 * Page item that displays an image from resources
 */
class ImageResourcePage(
    private val imageResId: Int,
) : PageItem {
    
    override fun createView(inflater: LayoutInflater): View {
        val imageView = ImageView(inflater.context).apply {
            setImageResource(imageResId)
        }
        // Each createView call builds a new ImageView and FrameLayout pair.
        return FrameLayout(inflater.context).apply {
            addView(imageView)
        }
    }
    
    override fun spanCount(): Int = 4
    
    override fun topMargin(): Int = 48
    
    override fun startMargin(): Int = 0
    
    override fun bottomMargin(): Int = -20
}
