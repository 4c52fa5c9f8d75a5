/*
 * Builds the hot widget's remote view tree. update fills in the current date, weekday and time,
 * shows the current hot title from HotWidgetProvider.HOT, and sets click targets for the search
 * text, the search button, refresh and the list rows. The list contents come from HotListService
 * through a remote adapter. Each PendingIntent uses its own request code from 0 to 3, and
 * FLAG_UPDATE_CURRENT makes each one carry the extras of the latest update.
 */
package news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.codec.base64.ByteStringDecoder
import app.codec.strings.StringDecoder
import ads.cpu.feed.SolveVikInitializer
import app.news.web.NewsWebActivity
import app.storage3.AppContextHolder
import app.widget.pin.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotWidgetView : RemoteViews(
        AppContextHolder.instance.getContext().packageName,
        R.layout.news_layout_hot_appwidget
){
    fun update(){
        // The clock is read once, so the date, weekday and time text all come from the same
        // instant.
        val calendar = Calendar.getInstance()
        val weekday = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 52), Locale.getDefault())
        val timeFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 81), Locale.getDefault())
        val dateText = dateFormat.format(calendar.time)
        val timeText = timeFormat.format(calendar.time)
        setTextViewText(R.id.hot_date_tv, dateText)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0
        // to 6. weekNames must therefore hold seven names, Sunday first.
        setTextViewText(R.id.hot_week_tv, weekNames[weekday - 1])
        setTextViewText(R.id.hot_time_tv, timeText)

        val state = HotWidgetProvider.HOT.currentHot()
        // When the title is empty, the widget shows a fixed prefix followed by the summary
        // instead.
        val searchText = state.title.ifEmpty { ByteStringDecoder.decode(byteArrayOf(), 57) + state.summary }

        // 热搜
        R.id.hot_search_tv.let {
            setTextViewText(it, searchText)
            setOnClickPendingIntent(it, Intent(AppContextHolder.instance.getContext(), HotInputActivity::class.java).apply {
                putExtra(ByteStringDecoder.decode(byteArrayOf(), 253), state.title)
            }.let {
                PendingIntent.getActivity(AppContextHolder.instance.getContext(), 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
            })
        }
        // 搜索按钮
        R.id.hot_search_btn.let {
            // With a title, the button opens the web activity with that title and a key composed
            // from it. Without a title, it opens the hot news activity with the summary.
            setOnClickPendingIntent(it, (if(state.title.isNotEmpty()) Intent(AppContextHolder.instance.getContext(), NewsWebActivity::class.java).apply {
                putExtra(ByteStringDecoder.decode(byteArrayOf(), 125), state.title)
                putExtra(ByteStringDecoder.decode(byteArrayOf(), 137), SolveVikInitializer.composeKey(state.title))
                putExtra(ByteStringDecoder.decode(byteArrayOf(), 190), 2)
            } else Intent(AppContextHolder.instance.getContext(), HotNewsActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 60), state.summary)
            }).let {
                PendingIntent.getActivity(AppContextHolder.instance.getContext(), 1, it, PendingIntent.FLAG_UPDATE_CURRENT)
            })
        }
        // 更新
        R.id.hot_refresh_tv.let {
            setOnClickPendingIntent(it, Intent(AppContextHolder.instance.getContext(), HotWidgetProvider::class.java).apply {
                action = StringDecoder.decode(byteArrayOf(), 170)
            }.let {
                PendingIntent.getBroadcast(AppContextHolder.instance.getContext(), 2, it, PendingIntent.FLAG_UPDATE_CURRENT)
            })
        }
        R.id.hot_list.let {
            val intent = Intent(AppContextHolder.instance.getContext(), HotListService::class.java)
            // Putting the intent's own URI form in its data keeps the system from treating this
            // adapter intent as equal to an earlier one, which would make it reuse a cached
            // factory.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            setRemoteAdapter(it, intent)
            // Row clicks merge each row's fill-in intent into this template, which opens the hot
            // news activity. The extra below holds the list's view id.
            setPendingIntentTemplate(
                    it,
                    PendingIntent.getActivity(
                            AppContextHolder.instance.getContext(),
                            3,
                            Intent(AppContextHolder.instance.getContext(), HotNewsActivity::class.java).apply {
                                putExtra(ByteStringDecoder.decode(byteArrayOf(), 70), it)
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }

    companion object {
        /**
         * JvmField exposes weekNames to Java callers as a plain static field, with no getter.
         */
        @JvmField
        val weekNames = listOf<String>()

        init {
            // 类加载时调用一次解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }
}
