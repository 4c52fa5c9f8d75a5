/*
 * Feeds the hot-news widget's list. The framework creates a HotListFactory through
 * onGetViewFactory. The factory copies version and items from HotWidgetProvider.getState in
 * onCreate and onDataSetChanged, and getViewAt reads only those copies. A position with a
 * non-empty slug renders a numbered headline with a click fill-in. Every other position renders a
 * placeholder chosen by the copied version.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.lib.base.common.log.log
import app.lib.base.common.types.LogLevel
import app.registry.model.ContentInfo
import app.lib.news.widget.R
import news.appwidget.hot.view.HotNewsItemView

class HotListService : RemoteViewsService() {

    class HotListFactory(context: Context) : RemoteViewsFactory {

        /**
         * Copy of the shared version. getViewAt maps 1 and 2 to placeholder texts and any other
         * value to a blank string.
         */
        private var state = 0
        private var items: List<ContentInfo>? = null

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull sends positions past the list, or a null list, to the placeholder branch
            // instead of throwing. With three items, position 5 gives null.
            val item = items?.getOrNull(position)
            LogLevel.INFO.log(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 245),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 38) + item
            )
            val itemView = HotNewsItemView()
            val text = item?.slug
            if (!text.isNullOrEmpty()) {
                val hotItemLayoutId = R.id.item_hot_layout
                itemView.setViewVisibility(hotItemLayoutId, View.VISIBLE)
                itemView.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // Rows are numbered from one: position 0 shows "1", then a fixed decoded string,
                // then the slug.
                itemView.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 75)}$text"
                )
                itemView.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (position == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                // The fill-in intent carries the slug under a fixed key. The framework merges it
                // into the collection's click template when this row is tapped.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 252),
                    text
                )
                intent.putExtras(bundle)
                itemView.setOnClickFillInIntent(hotItemLayoutId, intent)
            } else {
                itemView.setViewVisibility(R.id.item_hot_layout, View.GONE)
                val emptyTvId = R.id.item_empty_tv
                itemView.setViewVisibility(emptyTvId, View.VISIBLE)
                // Placeholder text depends on the current loading state
                val emptyText = when (state) {
                    1 -> {
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 234)
                    }
                    2 -> {
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 232)
                    }
                    else -> ""
                }
                itemView.setTextViewText(emptyTvId, emptyText)
            }
            return itemView
        }

        /**
         * Always eight rows, however many items exist. Rows without data show the placeholder.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are just positions, so they are reported as unstable.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun onCreate() {
            LogLevel.INFO.log(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 128),
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 182)
            )
            // Snapshot taken at creation so the first getViewAt calls have data.
            val state = HotWidgetProvider.getState()
            this.state = state.version
            this.items = state.items
        }

        override fun onDataSetChanged() {
            LogLevel.INFO.log(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 157),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 151)
            )
            // The framework calls this before re-reading rows, so the copies are refreshed here
            // rather than in getViewAt.
            val state = HotWidgetProvider.getState()
            this.state = state.version
            this.items = state.items
        }

        override fun onDestroy() {
            LogLevel.INFO.log(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 215),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 173)
            )
        }

        override fun getLoadingView(): RemoteViews? {
            // Null lets the framework use its default loading row.
            return null
        }
    }

    /**
     * Each bind gets a fresh factory, which loads its snapshot in onCreate.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(
            this
        )
    }
}
