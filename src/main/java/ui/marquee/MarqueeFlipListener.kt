/*
 * Steps a MarqueeView through its messages: each finished animation advances mPosition, wrapping
 * to 0 past the last message, and adds that message's view if it has no parent; mRunning marks an
 * animation between start and end.
 */
package ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 滚动监听
 */
class MarqueeFlipListener<T>(private val marqueeView: MarqueeView<T>) : Animation.AnimationListener {

    /**
     * 开始动画
     */
    override fun onAnimationStart(animation: Animation) {
        // A start while another animation is still marked running cancels the new one, though the
        // flag is still set.
        if (marqueeView.mRunning) {
            animation.cancel()
        }
        marqueeView.mRunning = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.mPosition++
        if (marqueeView.mPosition >= marqueeView.messages.size) {
            marqueeView.mPosition = 0
        }
        val view: View = marqueeView.createMessageView(marqueeView.messages.get(marqueeView.mPosition))
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.mRunning = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
