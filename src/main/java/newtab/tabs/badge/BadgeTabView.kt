/*
 * Shows a tab's icon, label and badge, inflating its layout only when first attached to a window.
 * Setters store each value in a field and push it to the views only once the binding exists, and
 * attaching replays the stored values. The badge has two exclusive modes: a number, which hides
 * the dot, and a dot, which hides the number.
 */
package newtab.tabs.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import newtab.R
import app.databinding.TabItemBinding
import newtab.tabs.style.TabStyle

// The attribute set is not passed on to the FrameLayout.
class BadgeTabView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, null, defStyle), BadgeTarget {

    private var tabBinding: TabItemBinding? = null

    var mBadgeNumber: Int = 0
    var mBadgeShow: Boolean = false

    var mResId = 0

    var mName: CharSequence = ""

    fun setImageResource(resId: Int) {
        mResId = resId
        tabBinding?.apply {
            icon.setImageResource(resId)
        }
    }

    fun setText(name: CharSequence) {
        mName = name
        tabBinding?.apply {
            text.text = name
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflating only when the binding is null keeps a re-attach from adding the layout a
        // second time.
        if (tabBinding == null) tabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        tabBinding!!.apply {
            TabStyle.apply {

                // A negative size or a zero color resource keeps the layout's own value.
                if(textSize >= 0) {
                    text.textSize = textSize
                }
                if(colorResId != 0) {
                    text.setTextColor(ContextCompat.getColorStateList(context, colorResId))
                }
                text.typeface = Typeface.DEFAULT
            }
        }

        tabBinding!!.icon.setImageResource(mResId)
        tabBinding!!.text.text = mName
        tabBinding!!.root.isSelected = isSelected

//      Configura o badge
        setBadge(mBadgeNumber)
        // The count is applied first, so with mBadgeNumber 3 and mBadgeShow true the dot ends up
        // shown and the count hidden.
        if (mBadgeShow) setBadge(mBadgeShow)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabBinding!!.unbind()
    }

    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        tabBinding?.apply {
            badgeView.visibility = View.GONE
            // A count of 0 or below hides the number text as well, leaving no badge.
            if (badgeNumber > 0) {
                badgeText.visibility = View.VISIBLE
                badgeText.text = badgeNumber.toString()
            }
            else
                badgeText.visibility = View.GONE
        }
    }

    override fun setBadge(show: Boolean) {
        this.mBadgeShow = show
        tabBinding?.apply {
            badgeText.visibility = View.GONE
            if(show) {
                badgeView.visibility = View.VISIBLE
            }
            else
                badgeView.visibility = View.GONE
        }
    }
}
