/*
 * Adds to the position callback a hook that receives the native FrameLayout placed below the
 * WebView.
 */
package app.embed.display

import android.webkit.WebView
import android.widget.FrameLayout
import closeButton.core.common.AdListenerRegistry.GridView

interface EmbedAdCallback : GridView<WebView?, String?> {
    fun onEmbedDisplayed(layout: FrameLayout?)
}
