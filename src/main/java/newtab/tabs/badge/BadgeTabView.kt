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
class BadgeTabView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, null, defStyle), PresenterView {

    private var tabBinding: TabItemBinding? = null

    var mBadgeNumber: Int = 0
    var mBadgeShow: Boolean = false

    var mResId = 0

    var mName: CharSequence = ""

    fun setImageResource(resId: Int) {
        mResId = resId
        tabBinding?.apply {
            itemTabIv.setImageResource(resId)
        }
    }

    fun setText(name: CharSequence) {
        mName = name
        tabBinding?.apply {
            itemTabTv.text = name
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        tabBinding!!.apply {
            TabStyle.apply {

                if(textSize >= 0) {
                    itemTabTv.textSize = textSize
                }
                if(colorResId != 0) {
                    itemTabTv.setTextColor(ContextCompat.getColorStateList(context, colorResId))
                }
                itemTabTv.typeface = Typeface.DEFAULT
            }
        }

        tabBinding!!.itemTabIv.setImageResource(mResId)
        tabBinding!!.itemTabTv.text = mName
        tabBinding!!.root.isSelected = isSelected

//      Configura o badge
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabBinding!!.unbind()
    }

    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        tabBinding?.apply {
            itemTabBadgeView.visibility = View.GONE
            if (badgeNumber > 0) {
                itemTabBadgeTv.visibility = View.VISIBLE
                itemTabBadgeTv.text = badgeNumber.toString()
            }
            else
                itemTabBadgeTv.visibility = View.GONE
        }
    }

    override fun setBadge(show: Boolean) {
        this.mBadgeShow = show
        tabBinding?.apply {
            itemTabBadgeTv.visibility = View.GONE
            if(show) {
                itemTabBadgeView.visibility = View.VISIBLE
            }
            else
                itemTabBadgeView.visibility = View.GONE
        }
    }
}
