/*
 * RemoteViews for one hot list row, built from the item layout in the app's package.
 */
package news.appwidget.hot.view

import android.widget.RemoteViews
import app.storage3.AppContextHolder
import app.widget.pin.R

class HotNewsItemView : RemoteViews(
        AppContextHolder.instance.getContext().packageName,
        R.layout.news_item_hot
)
