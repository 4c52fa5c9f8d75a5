/*
 * Runnable that restarts a MarqueeView from its first message. With more than one message it loads
 * the in and out animations, using animDuration when hasAnimDuration is set, and starts flipping;
 * a MarqueeFlipListener on the in animation then advances the shown message.
 */
package ui.marquee

import android.view.animation.AnimationUtils
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 启动滚动
 */
class MarqueeStarter<T>(
    private val marqueeView: MarqueeView<T>,
    private val inAnimRes: Int,
    private val outAnimRes: Int
) : Runnable {

    override fun run() {
        // Clearing children first keeps a re-run from stacking views left by a previous start.
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val databeans: List<T>? = marqueeView.messages
        // A null or empty message list throws a RuntimeException.
        if (databeans == null || databeans.isEmpty()) {
            throw RuntimeException(Base64Decoder.decodeWithKey(byteArrayOf(), 1))
        } else {
            // Matches the view added next, so the listener's first advance shows message 1.
            marqueeView.mPosition = 0
            marqueeView.addView(marqueeView.createMessageView(databeans.get(0)))
            if (databeans.size > 1) {
                val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
                if (marqueeView.hasAnimDuration) {
                    inAnim.duration = marqueeView.animDuration.toLong()
                }
                marqueeView.inAnimation = inAnim
                val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
                if (marqueeView.hasAnimDuration) {
                    outAnim.duration = marqueeView.animDuration.toLong()
                }
                marqueeView.outAnimation = outAnim
                marqueeView.startFlipping()
            }
            if (marqueeView.inAnimation != null) {
                marqueeView.inAnimation.setAnimationListener(MarqueeFlipListener(marqueeView))
            }
        }
        MarqueeView.DEFAULT_DIRECTION
    }
}
