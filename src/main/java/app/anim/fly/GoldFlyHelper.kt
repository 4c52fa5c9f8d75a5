/*
 * Flies gold icons from an item view to a target view inside a root layout, one ImageView per
 * copy. It measures both views relative to the root as FlyAnimUtil.ViewBounds, then drives each
 * copy with its own ValueAnimator, moving and resizing it linearly from start to end. Copies are
 * staggered by delayTime. Only the first copy forwards update, start and end events to the
 * optional listener, and every copy removes its view from the root when it ends or is cancelled.
 */
package app.anim.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.codec.base64.Base64Decoder
import app.res.GridView
import swipeBackLayout.ByteDecoder.StringDecoder

object GoldFlyHelper {
    init {
        StringDecoder.decode(byteArrayOf(), 246)
    }

    /**
     * Here duration counts copies, as in FlyAnimUtil.playFly, and the listener may be null, in
     * which case no copy reports anything.
     */
    fun startFlyAnimations(
        rootView: ViewGroup?,
        itemView: View?,
        targetView: View?,
        duration: Int,
        listener: FlyAnimUtil.AnimListener?
    ) {
        // A zero or negative count logs a warning and returns before anything is added to
        // rootView.
        if (duration <= 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 83),
                Base64Decoder.decode(byteArrayOf(), 116) + duration
            )
            return
        }
        for (i in 0 until duration) {
            // each flying copy starts 200 ms after the previous one; only the first reports to the listener
            val callback = if (i == 0) listener else null
            val delayTime = 200L * i.toLong()
            // Missing views are checked on every iteration, so one warning is logged per requested
            // copy.
            if (rootView == null || itemView == null || targetView == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 218),
                    Base64Decoder.decode(byteArrayOf(), 252) + rootView + Base64Decoder.decode(byteArrayOf(), 250) + itemView + Base64Decoder.decode(byteArrayOf(), 229) + targetView
                )
            } else {
                if (delayTime < 0) {
                    Log.w(StringDecoder.decode(byteArrayOf(), 204), Base64Decoder.decode(byteArrayOf(), 138) + delayTime)
                } else {
                    // Subtracting the root's window location puts both bounds in rootView's
                    // coordinate space, matching how flyingView's x and y are read.
                    val parentLocation = IntArray(2)
                    val startLocation = IntArray(2)
                    val endLocation = IntArray(2)
                    rootView.getLocationInWindow(parentLocation)
                    itemView.getLocationInWindow(startLocation)
                    targetView.getLocationInWindow(endLocation)
                    val startState = FlyAnimUtil.ViewBounds(
                        startLocation[0] - parentLocation[0],
                        startLocation[1] - parentLocation[1],
                        itemView.width,
                        itemView.height
                    )
                    val endState = FlyAnimUtil.ViewBounds(
                        endLocation[0] - parentLocation[0],
                        endLocation[1] - parentLocation[1],
                        targetView.width,
                        targetView.height
                    )
                    val flyingView = ImageView(rootView.context)
                    // The picture is always the gold icon resource, whatever the item view shows.
                    flyingView.setImageResource(GridView.libcommon_lottery_dial_gold_icon)
                    flyingView.x = startState.x.toFloat()
                    flyingView.y = startState.y.toFloat()
                    rootView.addView(
                        flyingView,
                        ViewGroup.LayoutParams(
                            startState.width,
                            startState.height
                        )
                    )
                    // One 800 ms, non-repeating 0-to-1 animation per copy, easing in and out.
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 800L
                    animator.repeatCount = 0
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(value: ValueAnimator) {
                            // The same blend as FlyAnimUtil.interpolate: a start y of 200, an end
                            // y of 40 and a fraction of 0.5 give (40−200)·0.5+200 = 120.
                            val factor = value.animatedFraction
                            callback?.update(factor)
                            val newX =
                                (endState.x - startState.x).toFloat() * factor + startState.x.toFloat()
                            val newY =
                                (endState.y - startState.y).toFloat() * factor + startState.y.toFloat()
                            val newWidth =
                                (endState.width - startState.width).toFloat() * factor + startState.width.toFloat()
                            val newHeight =
                                (endState.height - startState.height).toFloat() * factor + startState.height.toFloat()
                            flyingView.x = newX
                            flyingView.y = newY
                            val layoutParams = flyingView.layoutParams
                            // toInt truncates, so intermediate sizes round toward zero.
                            layoutParams.width = newWidth.toInt()
                            layoutParams.height = newHeight.toInt()
                            flyingView.layoutParams = layoutParams
                        }
                    })
                    val finalView = flyingView
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            callback?.onStart(animation)
                        }

                        // The view is removed before onEnd runs, so the listener sees the root
                        // without this copy.
                        override fun onAnimationEnd(animation: Animator) {
                            rootView.removeView(finalView)
                            callback?.onEnd(animation)
                        }

                        // On cancel the copy is removed, but the listener's onEnd is not called.
                        override fun onAnimationCancel(animation: Animator) {
                            rootView.removeView(finalView)
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    // The start delay staggers the copies; start returns at once, so all animators
                    // are scheduled before the loop ends.
                    animator.startDelay = delayTime
                    animator.start()
                }
            }
        }
    }
}
