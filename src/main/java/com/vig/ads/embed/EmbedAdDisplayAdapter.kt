package com.vig.ads.embed

import android.view.ViewGroup
import android.widget.FrameLayout
import app.embed.display.AbstractEmbedAdDisplay
import app.embed.display.EmbedAdContainer
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * Shows ads in a web page: in the box that the page's script places inside the article, and in
 * the box below the web view. The renderer loads an ad into a box.
 */
open class EmbedAdDisplayAdapter : AbstractEmbedAdDisplay() {

    enum class EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX,
    }

    /** Loads an ad into a box; the callback closes the page's placeholder when the ad goes. */
    interface Renderer {
        fun render(parent: ViewGroup, callback: Closeable?, type: EmbedAdType)
    }

    var renderer: Renderer? = null

    var currentAdContainer: EmbedAdContainer? = null

    var adContainerRef: WeakReference<FrameLayout>? = null

    var innerBoxRef: WeakReference<ViewGroup>? = null

    var bottomBoxRef: WeakReference<ViewGroup>? = null

    fun setup(box: ViewGroup, type: EmbedAdType) {
        if (type == EmbedAdType.INNER_EMBED) {
            innerBoxRef = WeakReference(box)
        } else {
            bottomBoxRef = WeakReference(box)
        }
        displayEmbedAd(box, type)
    }

    fun displayEmbedAd(container: ViewGroup, type: EmbedAdType) {
        renderer?.render(container, currentAdContainer, type)
    }

    override fun onEmbedDisplayed(layout: FrameLayout?) {
        if (layout != null) {
            setup(layout, EmbedAdType.BOTTOM_BOX)
        }
    }
}
