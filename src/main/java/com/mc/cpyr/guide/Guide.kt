/*
 * Lays a dimmed layer over an activity with a hole cut around one view and pages placed below it,
 * then routes taps on that layer. Builder fills a Configuration that the Guide keeps by reference.
 * show measures the target, builds a MaskView and adds it to the decor view, and dismiss removes
 * it. The layer field is the only state: it is non-null while the guide is shown, so a repeated
 * show or a repeated dismiss does nothing.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.autosize.lifecycle.listeners.CancelDismissListener
import app.autosize.lifecycle.listeners.ViewToggleListener
import app.autosize.lifecycle.pages.PageItem
import com.mc.cpyr.guide.config.BuildException

/**
 * The highlight guide: a dimmed layer over the activity with a hole around the target view, and the pages
 * placed under the target. A tap in the hole goes to the click listener as checked, a tap elsewhere as
 * unchecked; the visibility listener hears onCancel when the guide shows and onDismiss when it goes.
 */
class Guide private constructor(private val config: Configuration) {

    private var layer: View? = null

    /**
     * Target and root positions are both window coordinates, so their difference places the hole
     * inside the decor view. Example: with density 2, the target at x 100, the root at 0 and
     * offsetX 10, left is 120; padding 8 makes hole.left 112, and a page with startMargin 4 gets
     * leftMargin 120. offsetX is in dp and scaled by density, while padding is added as given.
     */
    fun show(activity: Activity) {
        if (layer != null) return
        val root = activity.window.decorView as ViewGroup
        // Non-null because createGuide refuses a configuration without a target; the view is
        // measured at call time, so one not yet laid out has zero width and height.
        val target = config.targetView!!
        val location = IntArray(2)
        val rootLocation = IntArray(2)
        target.getLocationInWindow(location)
        root.getLocationInWindow(rootLocation)
        val density = activity.resources.displayMetrics.density
        val left = location[0] - rootLocation[0] + config.offsetX * density
        val top = (location[1] - rootLocation[1]).toFloat()
        val hole = RectF(left - config.padding, top - config.padding,
            left + target.width + config.padding, top + target.height + config.padding)
        val mask = MaskView(activity, hole)
        val inflater = LayoutInflater.from(activity)
        // Each page is placed from the hole's bottom-left corner, with its margins in dp.
        for (page in config.pages) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = (hole.left + page.startMargin() * density).toInt()
            params.topMargin = (hole.bottom + page.topMargin() * density).toInt()
            mask.addView(page.createView(inflater), params)
        }
        root.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = mask
        config.visibilityListener?.onCancel()
    }

    // Shows the guide and dismisses it when the activity is destroyed.
    fun bind(activity: Activity) {
        // If the activity is not a LifecycleOwner, no observer is added and the guide stays until
        // dismiss is called.
        show(activity)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) dismiss()
            }
        })
    }

    fun dismiss() {
        val view = layer ?: return
        // layer is cleared before removal, so a later call, such as the ON_DESTROY one after a tap
        // has already dismissed, returns at once and onDismiss is heard only once.
        layer = null
        (view.parent as? ViewGroup)?.removeView(view)
        config.visibilityListener?.onDismiss()
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context, private val hole: RectF) : FrameLayout(context) {
        /**
         * Alpha runs from 0 to 255; the default 178 dims to about 70 percent black.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val path = Path()

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            path.reset()
            // EVEN_ODD leaves the area covered by both the full rectangle and the hole unfilled,
            // which cuts the hole. With overlayTarget the hole is not added and the whole layer is
            // dimmed, though taps inside it still count as on target.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (!config.overlayTarget) {
                path.addRoundRect(hole, config.cornerX.toFloat(), config.cornerY.toFloat(), Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Returning true for every event keeps the whole gesture, and so its ACTION_UP, on
            // this layer, and keeps touches from reaching the views under it; only the up acts.
            if (event.action != MotionEvent.ACTION_UP) return true
            val inTarget = hole.contains(event.x, event.y)
            // The listener gets the target view for a tap in the hole and the mask itself for a
            // tap anywhere else.
            config.clickListener?.onToggle(if (inTarget) config.targetView!! else this, inTarget)
            // Both flags default to true, so by default any tap dismisses.
            if ((inTarget && config.dismissOnClick) || (!inTarget && config.outsideTouchable)) dismiss()
            return true
        }
    }

    class Configuration {
        var targetView: View? = null
        var alpha = 178
        var cornerX = 0
        var cornerY = 0
        var padding = 0
        var offsetX = 0
        var overlayTarget = false
        var outsideTouchable = true
        var dismissOnClick = true
        var visibilityListener: CancelDismissListener? = null
        var clickListener: ViewToggleListener? = null
        val pages = ArrayList<PageItem>()
    }

    /** Builds a guide; the setters of both forms that the app's guides use fill the same configuration. */
    class Builder {
        val configuration = Configuration()
        val config: Configuration get() = configuration

        fun setTargetView(view: View) = apply { configuration.targetView = view }
        fun anchor(view: View) = setTargetView(view)
        fun setAlpha(alpha: Int) = apply { configuration.alpha = alpha }
        /**
         * Sets both radii at once; the Hor and Ver setters set one each, and the last call wins.
         */
        fun setHighTargetCorner(corner: Int) = apply { configuration.cornerX = corner; configuration.cornerY = corner }
        fun roundCornerHorDp(corner: Int) = apply { configuration.cornerX = corner }
        fun roundCornerVerDp(corner: Int) = apply { configuration.cornerY = corner }
        fun setHighTargetPadding(padding: Int) = apply { configuration.padding = padding }
        fun offsetXDp(offset: Int) = apply { configuration.offsetX = offset }
        fun setOutsideTouchable(touchable: Boolean) = apply { configuration.outsideTouchable = touchable }
        // The guide shows without a transform animation either way.
        fun disableTransform(disabled: Boolean) = this
        fun setOnVisibilityChangedListener(listener: CancelDismissListener) = apply { configuration.visibilityListener = listener }
        fun dismissCallback(listener: CancelDismissListener) = setOnVisibilityChangedListener(listener)
        fun setOnTargetClickListener(listener: ViewToggleListener) = apply { configuration.clickListener = listener }
        fun clickListener(listener: ViewToggleListener) = setOnTargetClickListener(listener)
        fun addComponent(page: PageItem) = apply { configuration.pages.add(page) }
        fun page(page: PageItem) = addComponent(page)

        fun createGuide(activity: Activity): Guide {
            if (configuration.targetView == null) throw BuildException(activity.localClassName)
            // The configuration is handed over without a copy, so builder setters called after
            // createGuide still change this guide.
            return Guide(configuration)
        }

        fun build(activity: Activity): Guide = createGuide(activity)
    }
}
