/*
 * A SwipeRefreshLayout that also owns two state views, one for empty and one for error. Both are
 * inflated from styled attributes, may get an icon and text set from attributes, and send taps to
 * onReloadingListener. Whenever either view is a child, it is measured to the padded size and laid
 * out horizontally centred at the top padding. Refreshing state survives onRestoreInstanceState,
 * and each setRefreshing call outside a restore binds both views again through AdLog.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.router.res.R
import app.base.common.ui.view.ext.AdLog
import z.hol.loadingstate.LoadingStateLayout

open class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * Inflated once in init with this as parent but not attached, so its layout params come from
     * generateLayoutParams(attrs) and are StateViewLayoutParams.
     */
    var emptyView: StateViews
    var errorView: StateViews
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null
    /**
     * True only while onRestoreInstanceState runs, so setRefreshing calls made by super during a
     * restore skip setupStateViews.
     */
    private var isRestoring = false

    /**
     * One listener serves both roots and picks the callback by comparing the tapped view with each
     * root; any other view, or a null listener, does nothing.
     */
    private val reloadClickListener = View.OnClickListener { view ->
        if (view == emptyView.root) {
            onReloadingListener?.onEmptyReload()
        } else if (view == errorView.root) {
            onReloadingListener?.onErrorReload()
        }
    }

    init {
        // Reads the attributes with loadingStateStyle as the default style; the array must be
        // recycled once all reads are done.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0
        )
        // Empty and error fall back to the same layout, so each is a separate inflated instance of
        // it unless overridden.
        val emptyId = ta.getResourceId(
            R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
            R.layout.sls__layout_state_view
        )
        val errorId = ta.getResourceId(
            R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
            R.layout.sls__layout_state_view
        )

        val inflater = LayoutInflater.from(context)
        val emptyLayout = inflater.inflate(emptyId, this, false)
        emptyView = StateViews(emptyLayout)
        val errorLayout = inflater.inflate(errorId, this, false)
        errorView = StateViews(errorLayout)
        emptyView.root.setOnClickListener(reloadClickListener)
        errorView.root.setOnClickListener(reloadClickListener)

        // A result of 0 means no icon attribute, and the layout's own image stays; imageView is
        // null when the layout has no android.R.id.icon.
        ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
            .takeIf { it != 0 }?.let {
                emptyView.imageView?.setImageResource(it)
            }

        // getText gives null when the attribute is absent, and TextUtils.isEmpty treats null and
        // "" alike, so the layout's text is kept.
        ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText).let {
            if (!TextUtils.isEmpty(it)) {
                emptyView.textView?.text = it
            }
        }

        ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
            .takeIf { it != 0 }?.let {
                errorView.imageView?.setImageResource(it)
            }

        ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText).let {
            if (!TextUtils.isEmpty(it)) {
                errorView.textView?.text = it
            }
        }
        ta.recycle()
        // Turns off state saving for this view, both for its own state and for saves dispatched
        // from the parent.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        setupStateViews()
    }

    /**
     * Any other params are rejected here and converted by generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean =
        p != null && p is StateViewLayoutParams


    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = StateViewLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateViewLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // A foreign LayoutParams is wrapped with its width and height kept; its margins start at
        // zero.
        return if (!checkLayoutParams(p)) StateViewLayoutParams(p) else p
    }

    /**
     * super places children first; the state views are then moved.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = measuredWidth
        val height = measuredHeight

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val lp = child.layoutParams as StateViewLayoutParams
                val childw = child.measuredWidth
                val childh = child.measuredHeight
                var side = 0
                //居中显示
                if (width - childw > 0) {
                    // For example, a width of 1080 and a child of 600 give side 240, so left is
                    // 240 plus leftMargin. A child as wide as the layout or wider gets side 0.
                    side = (width - childw) / 2
                }
                // The top is fixed at paddingTop plus topMargin; there is no vertical centring.
                child.layout(
                    lp.leftMargin + side,
                    paddingTop + lp.topMargin,
                    side + lp.leftMargin + childw,
                    paddingTop + lp.topMargin + childh
                )
            }
        }
    }

    /**
     * Re-measures the state views after super, bounded by this layout's size minus padding.
     * MATCH_PARENT becomes EXACTLY; anything else, even a fixed size, becomes AT_MOST the
     * available space. For example, 1080 wide with 16 padding on each side gives 1048.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val lp = child.layoutParams
                val widthMode =
                    if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val heightMode =
                    if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        widthMode
                    ), MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        heightMode
                    )
                )
            }
        }
    }

    /**
     * The current refreshing flag is captured before super and applied again afterwards, so a
     * restore leaves it unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        isRestoring = true
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        isRestoring = false
    }

    fun setupStateViews() {
        AdLog.bindView(emptyView.root)
        AdLog.bindView(errorView.root)
    }

    /** Shows the error state: the error view shown and out of the layout (its caller adds it), the empty view hidden. */
    fun showErrorView() {
        // Removing a view that is not a child has no effect.
        removeView(emptyView.root)
        removeView(errorView.root)
        emptyView.root.visibility = View.GONE
        errorView.root.visibility = View.VISIBLE
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!isRestoring) {
            setupStateViews()
        }
    }

    /**
     * Looks up text1 and icon once; either is null if the layout lacks it.
     */
    class StateViews(val root: View) {
        var textView: TextView? = null
        var imageView: ImageView? = null

        /**
         * Always returns root, for the empty instance as well.
         */
        val errorView: View
            get() = root

        init {
            textView = root.findViewById<TextView>(android.R.id.text1)
            imageView = root.findViewById<ImageView>(android.R.id.icon)
        }
    }

    /**
     * Margin-aware params so that XML margins are read and used by onLayout.
     */
    class StateViewLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

}
