/*
 * Removes every child of the WebView, dropping any ad container placed earlier.
 */
package app.embed.display

import android.webkit.WebView

class ClearViewRunnable(val view: WebView) : Runnable {
    override fun run() {
        this.view.removeAllViews()
    }
}
