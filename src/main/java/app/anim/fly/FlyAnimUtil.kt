/*
 * Flies copies of an item view across a root layout to a target view. playFly measures the item
 * and the target in the root layout's coordinates as two ViewBounds, adds one ImageView per copy
 * at the item's position, and hands each copy to an AnimationController built from the context's
 * observer. Successive copies are staggered by delayTime, and only the first one carries the
 * caller's AnimListener. interpolate holds the linear move-and-resize step between two ViewBounds,
 * and fly adapts a plain completion lambda to AnimListener.
 */
package app.anim.fly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.state.AnimationController
import app.codec.base64.Base64Decoder
import app.common.ext.findObserver
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder.StringDecoder

object FlyAnimUtil {
    init {
        StringDecoder.decode(byteArrayOf(), 245)
    }

    /**
     * Lets an item view supply the picture copied onto the flying view; playFly checks for it
     * before the ImageView and background cases.
     */
    fun interface DrawableProvider {
        fun getDrawable(): Drawable?
    }

    /**
     * Position is relative to the root layout and size is in pixels; the fields are mutable, and
     * equality and hashing compare all four values.
     */
    class ViewBounds(@JvmField var x: Int, @JvmField var y: Int, @JvmField var width: Int, @JvmField var height: Int) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 254)).append(x)
                .append(Base64Decoder.decode(byteArrayOf(), 26)).append(y)
                .append(StringDecoder.decode(byteArrayOf(), 157))
                .append(width)
                .append(StringDecoder.decode(byteArrayOf(), 50))
                .append(height)
            return TextHelpers.toStringWithSuffix(byteArrayOf(90), 115, builder)
        }

        /**
         * For example, (1, 2, 3, 4) gives ((1·31+2)·31+3)·31+4 = 31810.
         */
        override fun hashCode(): Int {
            var result = x
            result = 31 * result + y
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewBounds) return false
            return x == other.x && y == other.y && width == other.width && height == other.height
        }
    }

    /**
     * Linear blend from the in bounds to the out bounds: start x 100, end x 300 and factor 0.25
     * give x 100 + 200·0.25 = 150, with factor 0 at the start and 1 at the end.
     */
    fun interpolate(
        view: View,
        `in`: ViewBounds,
        out: ViewBounds,
        factor: Float
    ) {
        val endX = out.x
        val startX = `in`.x
        val endY = out.y
        val startY = `in`.y
        val endWidth = out.width
        val startWidth = `in`.width
        val endHeight = out.height
        val startHeight = `in`.height
        val newX = endX - startX
        val newY = endY - startY
        val newWidth = endWidth - startWidth
        val newHeight = endHeight - startHeight
        view.x = newX * factor + startX
        view.y = newY * factor + startY
        // The view must already have layout params, so it needs a parent; assigning them back is
        // what makes the new size take effect.
        val layoutParams = view.layoutParams
        // toInt truncates toward zero, so sizes can land one pixel short of the exact blend.
        layoutParams.width = (newWidth * factor + startWidth).toInt()
        layoutParams.height = (newHeight * factor + startHeight).toInt()
        view.layoutParams = layoutParams
    }

    /**
     * Here duration is the number of copies to fly, not a time; with 3, copies start after 0, 200
     * and 400 ms.
     */
    fun playFly(
        rootView: ViewGroup?,
        itemView: View?,
        targetView: View?,
        duration: Int,
        listener: AnimListener
    ) {
        // A zero or negative count logs a warning and returns, so the listener gets no callbacks
        // at all.
        if (duration <= 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 102),
                StringDecoder.decode(byteArrayOf(), 224) + duration
            )
            return
        }

        for (i in 0 until duration) {
            // only the first flying copy reports to the listener
            val timeout: AnimListener? = if (i == 0) listener else null
            val delayTime = 200L * i.toLong()
            // The null check runs inside the loop, so each copy logs its own warning when a view
            // is missing.
            if (rootView == null || itemView == null || targetView == null) {
                Log.w(
                    Base64Decoder.decode(byteArrayOf(), 220),
                    StringDecoder.decode(byteArrayOf(), 12) + rootView + Base64Decoder.decode(byteArrayOf(), 150) + itemView + StringDecoder.decode(byteArrayOf(), 229) + targetView
                )
            } else {
                if (delayTime < 0) {
                    Log.w(
                        Base64Decoder.decode(byteArrayOf(), 65),
                        Base64Decoder.decode(byteArrayOf(), 50) + delayTime
                    )
                } else {
                    // Window coordinates minus the root's origin give positions inside rootView,
                    // which is what flyView.x and y use: a root at (0, 50) and an item at (20,
                    // 250) give a start of (20, 200).
                    val parentLocation = IntArray(2)
                    val startLocation = IntArray(2)
                    val endLocation = IntArray(2)
                    rootView.getLocationInWindow(parentLocation)
                    itemView.getLocationInWindow(startLocation)
                    targetView.getLocationInWindow(endLocation)
                    val startState = ViewBounds(
                        startLocation[0] - parentLocation[0],
                        startLocation[1] - parentLocation[1],
                        itemView.width,
                        itemView.height
                    )
                    val endState = ViewBounds(
                        endLocation[0] - parentLocation[0],
                        endLocation[1] - parentLocation[1],
                        targetView.width,
                        targetView.height
                    )
                    val flyView = ImageView(rootView.context)

                    // A DrawableProvider wins over an ImageView; any other view only lends its
                    // background.
                    if (itemView is DrawableProvider) {
                        flyView.setImageDrawable(itemView.getDrawable())
                    } else if (itemView is ImageView) {
                        flyView.setImageDrawable(itemView.drawable)
                    } else {
                        flyView.background = itemView.background
                    }
                    flyView.x = startState.x.toFloat()
                    flyView.y = startState.y.toFloat()
                    // The copy is added at the item's size so that its layout params exist before
                    // anything resizes it.
                    rootView.addView(
                        flyView,
                        ViewGroup.LayoutParams(
                            startState.width,
                            startState.height
                        )
                    )

                    // Only when findObserver returns an observer is a controller created and
                    // started for this copy.
                    val observer = itemView.context.findObserver()
                    observer?.let { safeObserver ->
                        val callback = ObserveLambda(
                            safeObserver,
                            timeout,
                            flyView,
                            startState,
                            endState,
                            rootView,
                            delayTime
                        )
                        val controller = AnimationController(safeObserver, callback)
                        controller.startAnimation(
                            delayTime,
                            800L,
                            AccelerateDecelerateInterpolator(),
                            0f,
                            1f
                        )
                    }
                }
            }
        }
    }

    // Flies [count] copies of [itemView] to [targetView] and runs [onDone] when the first one lands.
    fun fly(rootView: ViewGroup?, itemView: View?, targetView: View?, count: Int, onDone: () -> Unit) =
        playFly(rootView, itemView, targetView, count, object : AnimListener {
            // Only onEnd is forwarded, so onDone runs once, when the first copy's listener is told
            // it ended.
            override fun update(animatedFractionNew: Float) {}

            override fun onStart(animation: Animator?) {}

            override fun onEnd(animation: Animator?) = onDone()
        })

    /**
     * Receives the animated fraction on every frame, then the start and end of the first copy's
     * animation.
     */
    interface AnimListener {
        fun update(animatedFractionNew: Float)
        fun onStart(animation: Animator?)
        fun onEnd(animation: Animator?)
    }
}
