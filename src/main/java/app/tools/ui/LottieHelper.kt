/*
 * Helpers for a LottieAnimationView. playAnimation prepares the view and hooks a one-shot end
 * callback, pauseIfPlaying stops the animation mid-play, and toggleAnimation either resumes from
 * the paused point or starts from the beginning.
 */
package app.tools.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.codec.text.TextDecoder
import codec.bytes.ByteDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object LottieHelper {
  init {
    ByteDecoder.decode(byteArrayOf(), 209)
    TextDecoder.decode(byteArrayOf(), 119)
    ByteDecoder.decode(byteArrayOf(), 148)
    ByteDecoder.decode(byteArrayOf(), 167)
    TextDecoder.decode(byteArrayOf(), 111)
  }

  // 为 LottieAnimationView 添加自定义 onAnimationEnd 回调
  fun playAnimation(lottieAnimationView: LottieAnimationView, name: String, loopCount: Int, onAnimationEnd: () -> Unit) {
    // Only prepares the view; playback starts later, for example through toggleAnimation, and
    // onAnimationEnd runs when that play ends.
    lottieAnimationView.visibility = View.VISIBLE // 设置可见性
    lottieAnimationView.setAnimation(name) // 设置动画
    lottieAnimationView.repeatCount = loopCount // 设置重复次数
    // RESTART makes each repeat begin again from the first frame, so a loopCount of 2 gives three
    // plays in all.
    lottieAnimationView.repeatMode = LottieDrawable.RESTART // 设置重复模式

    // 注册动画监听器
    val animationEndListener = AnimationEndListener(name, loopCount, onAnimationEnd)
    lottieAnimationView.addAnimatorListener(animationEndListener)
  }

  // 辅助类
  private class AnimationEndListener(
    name: String,
    loopCount: Int,
    private val onAnimationEnd: () -> Unit,
  ) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      // Removing the listener first limits the callback to a single call, so a later end on the
      // same view does not fire it again.
      animation.removeListener(this)
      // 在动画结束时调用自定义回调
      onAnimationEnd()
    }
  }

  fun pauseIfPlaying(lottieAnimationView: LottieAnimationView) {
    if (lottieAnimationView.isAnimating) {
      lottieAnimationView.pauseAnimation()
    }
  }

  fun toggleAnimation(lottieAnimationView: LottieAnimationView) {
    // A progress above 0, such as 0.4 after pauseIfPlaying, resumes from that point; at 0 playback
    // starts from the first frame.
    if (lottieAnimationView.progress > 0) {
      lottieAnimationView.resumeAnimation()
    } else {
      lottieAnimationView.playAnimation()
    }
  }
}
