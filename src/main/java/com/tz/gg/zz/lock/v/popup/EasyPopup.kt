package com.tz.gg.zz.lock.v.popup

import android.view.View
import app.popup.basic.BasePopup

/**
 * The popup window that [BasePopup] builds and shows.
 */
class EasyPopup : BasePopup<EasyPopup>() {

    /** Called with the content view once the popup is built. */
    interface OnViewCreatedListener {
        fun onViewCreated(view: View, popup: EasyPopup)
    }

    @JvmField
    var onViewCreatedListener: OnViewCreatedListener? = null

    @JvmField
    var backgroundDimEnable = false
}
