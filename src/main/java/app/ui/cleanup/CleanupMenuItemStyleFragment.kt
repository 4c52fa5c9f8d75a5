/*
 * Lays out a scene item from the title-bar layout and adjusts it whenever SceneItemAdapter asks
 * for a view. Fetching the icon, title or description view rewrites that view's size or top margin
 * inside the content ConstraintLayout before returning it. Each adjustment clones the layout's
 * current constraints, changes one value and applies them back, so earlier changes are kept and
 * repeated calls set the same values again. Subclasses tune the result through getIconSize,
 * getIndent and the colour and text-size overrides.
 */
package app.ui.cleanup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import app.base.di.core.shared.registry.AppRegistry
import app.support.calls.res.ResourceCalls
import app.template.home.ColorIds
import app.template.home.ResourceIds
import clean.scene.adapter.SceneItemAdapter
import app.ui.databinding.TitleBarBinding

/**
 * Item whose icon size and top margins of the title and description are adjusted through a [ConstraintSet].
 */
open class CleanupMenuItemStyleFragment : SceneItemAdapter() {

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = TitleBarBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun getIconView(): ImageView? {
        // Resizing runs only for a non-null size, and null keeps the inflated size. The base
        // getIconSize throws, so this getter needs a subclass that overrides it.
        getIconSize()?.also { iconSize ->

            val constraintSet = ConstraintSet()
            // Cloning copies the live constraints, so only the icon's width and height change and
            // all other constraints stay as they are.
            constraintSet.clone(binding.contentLayout)
            constraintSet.constrainWidth(ResourceIds.menu_iv, iconSize.dp)
            constraintSet.constrainHeight(ResourceIds.menu_iv, iconSize.dp)
            constraintSet.applyTo(binding.contentLayout)
        }
        return binding.iconView
    }

    override fun getTitleView(): TextView? {

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        // Example of the conversion: at density 2.75, 4 × 2.75 + 0.5 = 11.5, which truncates to 11
        // px.
        constraintSet.setMargin(ResourceIds.menu_name_tv, ConstraintSet.TOP, 4f.dp)
        constraintSet.applyTo(binding.contentLayout)

        return binding.subtitleText
    }

    override fun getExtraView(): View? {
        return null
    }

    override fun getDescView(): TextView? {

        // Runs on every call, and with the base getIndent of 0 the description's top margin
        // becomes 0 px.
        getIndent().also { indent ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.contentLayout)
            constraintSet.setMargin(ResourceIds.menu_desc_tv, ConstraintSet.TOP, indent.dp)
            constraintSet.applyTo(binding.contentLayout)
        }

        return binding.labelText
    }

    open fun getIconSize(): Float? {
        throw NullPointerException()
    }

    @ColorRes
    override fun getSubtitleColor() = ColorIds.color_999999

    override fun getSubtitleTextSize() = 10f

    /**
     * Top margin in dp for the description view, applied in getDescView.
     */
    open fun getIndent(): Float {
        return 0f
    }

    override fun getTitleTextSize() = 14f

    // dp value converted to pixels, rounded to the nearest pixel
    private val Float.dp: Int
        get() = (this * ResourceCalls.displayMetrics(byteArrayOf(), 47,
            AppRegistry.baseAppComponent.context().resources).density + 0.5f).toInt()

    /**
     * Set in createItemView and read by every view getter, so calling a getter earlier throws as
     * any unset lateinit access does.
     */
    lateinit var binding: TitleBarBinding
}
