/*
 * Builds a horizontal bar in code with a back icon, a title, and a right icon that stays hidden
 * until setRightIcon. The several click setters all forward to setActions. The colour setters take
 * resource ids, which they resolve through ContextCompat.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Title bar of the tools pages: a back button, the title and a right button. */
class NewTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val backView = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_previous) }
    val titleView = TextView(context).apply { textSize = 18f }
    /**
     * GONE keeps the right icon out of the layout, so the title takes its space until setRightIcon
     * shows it.
     */
    val rightView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_more); visibility = View.GONE }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(backView)
        // Width 0 with weight 1 gives the title all the width that the two icons leave.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView)
    }

    @JvmOverloads
    fun setTitle(text: String, colorRes: Int = 0) {
        titleView.text = text
        // A colorRes of 0 keeps the current text colour; any other value must be a colour resource
        // id, because it is resolved rather than used as a colour.
        if (colorRes != 0) titleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTitleText(text: String) = setTitle(text)

    fun setBarColor(colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))

    /**
     * The filter tints the back icon's image, not its background.
     */
    fun setBackColor(colorRes: Int) = backView.setColorFilter(ContextCompat.getColor(context, colorRes))

    fun setRightIcon() {
        rightView.visibility = View.VISIBLE
    }

    /** [onBack] runs on the back button, [onRight] on the right one. */
    fun setActions(onBack: () -> Unit, onRight: () -> Unit) {
        // Each call replaces both listeners; the right listener is set even while its icon is
        // hidden.
        backView.setOnClickListener { onBack() }
        rightView.setOnClickListener { onRight() }
    }

    fun setOnClickCallbacks(onBack: () -> Unit, onRight: () -> Unit) = setActions(onBack, onRight)

    fun setLeftClickListener(onBack: () -> Unit, onRight: () -> Unit) = setActions(onBack, onRight)

    fun setCloseAction(onBack: () -> Unit, onRight: () -> Unit) = setActions(onBack, onRight)
}
