/*
 * An abstract header that also implements ScanListener, whose view is whatever root layout the
 * subclass supplies. Abstract getters expose that layout's individual text views and clean
 * controls.
 */
package com.vellafen.template.header.clean

import android.content.Context
import android.view.View
import android.widget.TextView
import com.vellafen.template.abs.AbsHeader
import clean.callback.ScanListener

abstract class AbsCleanHeader(context: Context) : AbsHeader(
    context
), ScanListener {
    /**
     * Nothing is inflated here, so getRootLayout must return the complete header view.
     */
    override fun createView(context: Context): View {
        return getRootLayout()
    }

    abstract fun getRootLayout(): View
    abstract fun getTimeView(): TextView
    abstract fun getDateView(): TextView
    abstract fun getCleanButton(): View
    abstract fun getCleanContainer(): View
    abstract fun getSizeView(): TextView
    abstract fun getUnitView(): TextView
    abstract fun getCountView(): TextView

}
