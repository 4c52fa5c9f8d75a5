/*
 * Scales the text of every TextView inside a view tree by a shared float level, always starting
 * from sizes recorded on the first attach, so repeated changes don't compound. attach records
 * those sizes once, pushes the current level through scaleObserver, and installs an
 * AttachListener. That listener subscribes the observer to the level while the view is in a window
 * and unsubscribes it on detach. scaleObserver rewrites each recorded TextView's pixel size and
 * reports each change to the optional ScaleListener.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.lifecycle.Observer
import app.live.state.FloatState
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class TextScaler {
    /**
     * Holds the pixel text sizes read by applyToChildren, in insertion order. scaleObserver
     * multiplies these sizes, so they must be captured before any scaling.
     */
    val originalSizes: LinkedHashMap<View, Float> = LinkedHashMap()

    var scale: Float = 1.0f
    /**
     * Counts top-level applyToChildren calls. attach captures sizes only while this is zero, so a
     * second attach never re-reads sizes that are already scaled.
     */
    var nestingCount: Int = 0

    var attachListener: AttachListener? = null

    interface ScaleListener {
        fun onTextScaled(textView: TextView, newSize: Float)
        fun onScaleChanged()
    }

    var listener: ScaleListener? = null

    /**
     * A level equal to the current scale is skipped. Otherwise an original of 30px at level 1.5
     * becomes 45px, set in pixel units to match textSize. Because scale starts at 1.0, an initial
     * level of 1.0 changes nothing.
     */
    val scaleObserver = Observer<Float> { newScale ->
        if (newScale == scale) {
            return@Observer
        }

        scale = newScale

        for ((view, rootOriginal) in originalSizes) {
            if (view is TextView) {
                val newSize = rootOriginal * scale
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                listener?.onTextScaled(view, newSize)
            }
        }

        listener?.onScaleChanged()
    }

    fun attach(view: View) {
        if (nestingCount <= 0) {
            applyToChildren(view, isNested = false)
        }

        // A level that has no value yet is treated as 1.0, the unscaled default.
        val initialScale = FloatState.instance().level.value ?: 1.0f

        scaleObserver.onChanged(initialScale)

        // Attaching the same view again keeps the existing listener instead of registering a
        // second one.
        if (attachListener?.viewRef?.get() == view) {
            return
        }

        val listener = AttachListener(view)

        attachListener = listener

        view.addOnAttachStateChangeListener(listener)

        // A view already in a window gets no attach callback, so the subscription is started
        // directly.
        if (view.isAttachedToWindow) {
            listener.onViewAttachedToWindow(view)
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            // The subscription follows the activity lifecycle when the context is, or directly
            // wraps, a FragmentActivity. Other contexts fall back to observeForever, which only
            // the detach callback removes.
            when (val ctx = view.context) {
                is FragmentActivity -> {
                    FloatState.instance().level.observe(ctx, scaleObserver)
                }

                is ContextWrapper -> {
                    when (val baseContext = ctx.baseContext) {
                        is FragmentActivity -> {
                            FloatState.instance().level.observe(baseContext, scaleObserver)
                        }

                        else -> {
                            FloatState.instance().level.observeForever(scaleObserver)
                        }
                    }
                }

                else -> {
                    FloatState.instance().level.observeForever(scaleObserver)
                }
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            FloatState.instance().level.removeObserver(scaleObserver)
        }
    }

    // Records the original text size of every TextView under the given view.
    fun applyToChildren(
        view: View,
        isNested: Boolean,
    ) {
        if (!isNested) {
            // Recursive calls pass true, so one walk of the tree counts only once.
            nestingCount++
        }

        when (view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    applyToChildren(child, isNested = true)
                }
            }
            is TextView -> {
                val originalSize = view.textSize
                view.id
                originalSizes[view] = originalSize
            }
        }
    }
}
