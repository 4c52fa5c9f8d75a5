/*
 * A custom tab view that builds its own layout and owns a sort popup, which it fills from the
 * tab's data. Construction inflates the title label and expand arrow, creates the popup and
 * attaches a dismiss listener bound to this tab. setupWithTabLayout stores a TabInfo, puts its
 * title in the label and loads its items into the popup's adapter. showPopup drops the popup below
 * the tab and sets the arrow to its upward icon.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.core.di.component.holder.ComponentHolder
import app.module.R
import app.data.Subscription
import app.cleanup.files.listener.DismissBackgroundListener
import app.support.runtime.helpers.InlineHelpers
import app.support.text.codec.core.TextDecoder
import codec.strings.StringDecoder

class TxTab constructor(context: Context) : LinearLayout(context) {

    var tabInfo: TabInfo? = null

    var tabNameView: TextView? = null
    var expandIcon: ImageView? = null
    var sortPopWindow: SortPopWindow? = null

    init {
        // Because attachToRoot is true, inflate returns this view itself, so the lookups below
        // search the freshly added child layout.
        val view =
            (LayoutInflater.from(context)).inflate(R.layout.cleanup_tabs, this, true)
        tabNameView = (view.findViewById<View>(R.id.tab_name)) as TextView
        expandIcon = (view.findViewById<View>(R.id.expand_icon)) as ImageView
        sortPopWindow = SortPopWindow(context)
        sortPopWindow!!.setOnDismissListener(
            (DismissBackgroundListener(this@TxTab))
        )

    }

    fun showPopup() {
        if (sortPopWindow != null) {
            // Resources come from the app context held by ComponentHolder, not from this view's
            // context. For example, with a density of 2.0 the offset is 2.0 × 18 + 0.5 = 36.5,
            // which becomes 36 px.
            val resources = ComponentHolder.baseAppComponent.appContext().resources
            // 18dp below the tab, rounded to whole pixels
            sortPopWindow!!.showAsDropDown(
                this,
                0,
                (InlineHelpers.getDisplayMetrics(byteArrayOf(), 47, resources).density * 18.0f + 0.5f).toInt()
            )
        }
        // The arrow is switched to its upward drawable only after the popup has been asked to
        // show.
        if (expandIcon != null) {
            expandIcon!!.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
        }
    }

    /**
     * If tabInfo is null, the label text is set to null and the popup keeps whatever items it
     * already had.
     */
    fun setupWithTabLayout(tabInfo: TabInfo?) {
        this.tabInfo = tabInfo
        tabNameView?.text = tabInfo?.title
        val items = this.tabInfo?.items
        if (items != null) {
            if (sortPopWindow != null) {
                // The adapter gets the new list and is then notified, so rows it has already drawn
                // are refreshed from that list.
                sortPopWindow!!.adapter.setData((items))
                sortPopWindow!!.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Equality and hash use both title and items, so two instances with the same title and equal
     * lists are equal. The list may hold null entries.
     */
    class TabInfo(var title: String, var items: List<Subscription?>) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is TabInfo) return false
            val tabInfo = o
            return title == tabInfo.title && items == tabInfo.items
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // The result is 31 × title.hashCode() + items.hashCode().
            result = 31 * result + items.hashCode()
            return result
        }

        /**
         * The title and item list sit between two decoded text fragments, and a helper turns the
         * builder into the returned string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 13)).append(title)
                .append(TextDecoder.decode(byteArrayOf(), 82)).append(items)
            return InlineHelpers.appendAndBuild(byteArrayOf(52), 29, builder)
        }
    }
}
