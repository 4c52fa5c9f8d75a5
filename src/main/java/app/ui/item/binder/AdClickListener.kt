package app.ui.item.binder

import android.view.View
import app.ad.model.AdCard

/** Hands a click on the ad's view to the card's own click listener. */
class AdClickListener(private val ad: AdCard) : View.OnClickListener {
    override fun onClick(v: View) {
        ad.clickListener?.onClick(v)
    }
}
