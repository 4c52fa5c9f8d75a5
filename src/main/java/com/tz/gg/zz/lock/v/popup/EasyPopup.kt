package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.popup.basic.BasePopup

/**
 * The popup window that [BasePopup] builds and shows, with the short names its callers use for
 * BasePopup's settings and calls.
 */
class EasyPopup : BasePopup<EasyPopup>() {

    /** Called with the content view once the popup is built. */
    interface OnViewCreatedListener {
        fun onViewCreated(view: View, popup: EasyPopup)
    }

    interface o00o00o : OnViewCreatedListener {
        fun o00o00o(view: View, popup: EasyPopup)

        override fun onViewCreated(view: View, popup: EasyPopup) = o00o00o(view, popup)
    }

    @JvmField
    var onViewCreatedListener: OnViewCreatedListener? = null

    @JvmField
    var backgroundDimEnable = false

    var o0000o0o: o00o00o?
        get() = onViewCreatedListener as? o00o00o
        set(value) {
            onViewCreatedListener = value
        }

    var o0O00Oo: Boolean
        get() = outsideTouchable
        set(value) {
            outsideTouchable = value
        }

    var oooo00Oo: Context?
        get() = context
        set(value) {
            context = value
        }

    var OooOooO: View?
        get() = contentView
        set(value) {
            contentView = value
        }

    var o0o0O0oo: Int
        get() = layoutResID
        set(value) {
            layoutResID = value
        }

    var oo0OO00: Boolean by ::backgroundDimEnable

    var oOo00Ooo: PopupWindow.OnDismissListener?
        get() = dismissListener
        set(value) {
            dismissListener = value
        }

    fun o00o00o(): EasyPopup = build()

    fun o000oooO(): Boolean = isPopupShowing

    fun o0O00OOo(anchor: View, verticalGravity: Int, horizontalGravity: Int) =
        showAt(anchor, verticalGravity, horizontalGravity)

    fun o0oOOo() = dismiss()
}
