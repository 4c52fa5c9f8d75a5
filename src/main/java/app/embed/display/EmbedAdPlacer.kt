/*
 * Runs on the UI thread to replace the WebView's children with one FrameLayout at the reported
 * spot and ask the adapter to show an inner embedded ad in it.
 */
package app.embed.display

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.widget.FrameLayout
import app.embed.display.web.model.AdPosition
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.lang.ref.WeakReference

class EmbedAdPlacer(
    val adapter: EmbedAdDisplayAdapter,
    val context: Context,
    val position: AdPosition,
    val view: WebView,
) : Runnable {
    override fun run() {
        val adContainer = FrameLayout(this.context)
        val layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutParams.topMargin = this.position.top
        layoutParams.leftMargin = this.position.left
        adContainer.layoutParams = layoutParams

        val density = this.context.resources.displayMetrics.density
        adContainer.translationX = this.position.left * density
        // Translation scales by density: top 50 at density 3 gives 150 pixels, while the margin
        // above keeps the raw 50.
        adContainer.translationY = this.position.top * density

        // Clearing first keeps at most one ad container inside the WebView.
        this.view.removeAllViews()
        this.view.addView(adContainer)

        // Weak so the adapter does not keep the container alive after it leaves the tree.
        this.adapter.adContainerRef = WeakReference(adContainer)
        this.adapter.displayEmbedAd(adContainer, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
    }
}
