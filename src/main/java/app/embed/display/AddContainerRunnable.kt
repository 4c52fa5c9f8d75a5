/*
 * Hands the new container layout to the callback of c when run; c must be non-null.
 */
package app.embed.display

import android.widget.FrameLayout

class AddContainerRunnable(
    val c: EmbedAdContainer?,
    val layout: FrameLayout?,
) : Runnable {
    override fun run() {
        this.c!!.onDisplayAdCallback.onEmbedDisplayed(this.layout)
    }
}
