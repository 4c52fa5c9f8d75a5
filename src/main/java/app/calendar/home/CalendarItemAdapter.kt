/*
 * Binds home-screen list rows of five kinds, keyed by integer item type: calendar header, almanac
 * details, constellation luck, ad slot and knowledge tips. The init block maps each type to its
 * layout, and convert branches on the same numbers, so both must change together. Ad loads start
 * on every bind and are tied to the lifecycle owner passed in. Header date and constellation text
 * come from SelectedDateHolder.
 */
package app.calendar.home

import android.widget.FrameLayout
import app.ad.banner.BannerAd
import app.ads.nativeholder.NewsNativeHolder
import app.ads.nativeholder.TipNativeHolder
import app.calendar.home.model.CalendarItemEntity
import app.calendar.home.model.SelectedDateHolder
import app.calendar.ids.DrawableIds
import app.calendar.ids.LayoutIds
import app.calendar.ids.ViewIds
import app.lifecycle.LifecycleHost
import app.log.AppLogger
import app.ui.host.create
import app.util.text.TextHelpers
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hedgehog.ratingbar.RatingBar
import com.vellafen.baselib.view.layout.AdContainerFrameLayout
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.ui.view.CSCalendarView
import com.tool.calendar.ui.view.GridItemView
import com.tool.calendar.ui.view.KnowledgeTipsRecyclerView

class CalendarItemAdapter(val lifecycleOwner: LifecycleHost) : BaseMultiItemQuickAdapter<CalendarItemEntity, BaseViewHolder>(null) {

    init {
        // Type numbers here must match the branches in convert; registration order does not
        // matter.
        addItemType(0, LayoutIds.item_calendar_layout)
        addItemType(2, LayoutIds.item_constellation_layout)
        addItemType(1, LayoutIds.item_yellow_calendar_layout)
        addItemType(4, LayoutIds.item_main_knowledge)
        addItemType(3, LayoutIds.item_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CalendarItemEntity) {
        val entity = item as CalendarItemEntity
        when (entity.itemType) {
            0 -> {
                val view = holder.getView<CSCalendarView>(ViewIds.calendarView)
                // With no selected date, nothing below runs, so a recycled row keeps whatever it
                // showed before.
                val selectedDate = SelectedDateHolder.selectedDate() ?: return
                AppLogger.Logger.log("无线循环?----${selectedDate.day}")
                // Single-digit months get a leading zero: month 3 is written as 03 after the year
                // marker, while month 11 is written as 11.
                if (selectedDate.month < 10) {
                    view.mBinding.timeIv.text = TextHelpers.newBuilderForView(view.mBinding.timeIv, "mBinding.timeIv")
                        .append(selectedDate.year)
                        .append("年0")
                        .append(selectedDate.month)
                        .append('月')
                        .toString()
                } else {
                    view.mBinding.timeIv.text = TextHelpers.newBuilderForView(view.mBinding.timeIv, "mBinding.timeIv")
                        .append(selectedDate.year)
                        .append('年')
                        .append(selectedDate.month)
                        .append('月')
                        .toString()
                }
                view.mBinding.calendarView.selectDate(selectedDate.year, selectedDate.month, selectedDate.day)
            }
            1 -> {
                // A null payload leaves the almanac views with their previous content; each
                // GridItemView gets the formatted list plus a fixed second string.
                val data = entity.data as YellowCalendarEntity?
                data?.let {
                    holder.setText(ViewIds.yellow_time_tv, TextHelpers.newBuilderString("农历 ").append(it.formatYinli()).toString())
                    holder.setText(ViewIds.item_yellow_time2, it.yinli)
                    holder.getView<GridItemView>(ViewIds.grid_yi).setData(it.formatYi(), "诸事不宜")
                    holder.getView<GridItemView>(ViewIds.grid_ji).setData(it.formatJi(), "百无禁忌")
                }
            }
            2 -> {
                val frameLayout = holder.getView<FrameLayout>(ViewIds.fl_tip_ads)
                // A new banner load is issued on every bind of this row, including rebinds after
                // notifyDataSetChanged, and it runs before the luck data is checked.
                BannerAd.getInstance().loadAd(
                    "title_msg",
                    create(frameLayout),
                    lifecycleOwner,
                    TipNativeHolder(),
                    consumer = ConstellationAdResultConsumer.instance
                )
                val data = entity.data as LuckEntity?
                data?.let {
                    holder.setText(ViewIds.tv_star_luck_number, it.number)
                    holder.setText(ViewIds.tv_star_luck_color, it.color)
                    // All four ratings come from the same all value, converted to Int and divided
                    // by 20 with integer division: 85 gives 4 stars and 19 gives 0. A null all
                    // throws at the !! operator.
                    val synthetic = it.all!!.toInt() / 20
                    val love = it.all!!.toInt() / 20
                    val wealth = it.all!!.toInt() / 20
                    val business = it.all!!.toInt() / 20
                    holder.getView<RatingBar>(ViewIds.rb_synthetic).setStar(synthetic.toFloat())
                    holder.getView<RatingBar>(ViewIds.rb_love).setStar(love.toFloat())
                    holder.getView<RatingBar>(ViewIds.rb_wealth).setStar(wealth.toFloat())
                    holder.getView<RatingBar>(ViewIds.rb_business).setStar(business.toFloat())
                    AppLogger.Logger.log("luckEntity-------$it")
                }
                // This return comes only after the luck fields are set, so a missing live value
                // skips just the sign icon, name and date part.
                val s = SelectedDateHolder.liveValue() ?: return
                AppLogger.Logger.log("CalendarLiveData-------$s")
                // The first three characters are taken as the sign name. The date part starts at
                // index 4, so the character at index 3 is dropped. A string of exactly three or
                // four characters yields an empty date part.
                if (s.length >= 3) {
                    val substring = s.substring(0, 3)
                    val substring2 = if (s.length >= 4) s.substring(4, s.length) else ""
                    // Any name not in the table falls back to the same icon as the aquarius case.
                    val drawable = when (substring) {
                        "摩羯座" -> DrawableIds.ic_constellation_capricornus
                        "水瓶座" -> DrawableIds.ic_constellation_aquarius
                        "双鱼座" -> DrawableIds.ic_constellation_pisces
                        "白羊座" -> DrawableIds.ic_constellation_aries
                        "金牛座" -> DrawableIds.ic_constellation_taurus
                        "双子座" -> DrawableIds.ic_constellation_gemini
                        "巨蟹座" -> DrawableIds.ic_constellation_cancer
                        "狮子座" -> DrawableIds.ic_constellation_leo
                        "处女座" -> DrawableIds.ic_constellation_virgo
                        "天秤座" -> DrawableIds.ic_constellation_libra
                        "天蝎座" -> DrawableIds.ic_constellation_scorpio
                        "射手座" -> DrawableIds.ic_constellation_sagittarius
                        else -> DrawableIds.ic_constellation_aquarius
                    }
                    // Ids are converted to Int before lookup, and the drawable is read through the
                    // adapter's context.
                    holder.setImageDrawable(ViewIds.iv_main_star, context.getDrawable(drawable.toInt()))
                    holder.setText(ViewIds.tv_main_star_name, substring)
                    holder.setText(ViewIds.tv_main_star_date, substring2)
                }
            }
            3 -> {
                val view = holder.getView<AdContainerFrameLayout>(ViewIds.ad_layout)
                // Registered before the load, so the shared adjuster reapplies the 12dp top margin
                // on every resize of this container.
                view.setOnSizeChanged(AdMarginAdjuster.instance)
                // Ad rows carry their placement name as a String payload; any other payload throws
                // ClassCastException here.
                val adName = entity.data as String
                BannerAd.getInstance().loadAd(
                    adName,
                    create(view),
                    lifecycleOwner,
                    NewsNativeHolder(),
                    consumer = AdResultConsumer.instance
                )
            }
            4 -> {
                val recyclerView = holder.getView<KnowledgeTipsRecyclerView>(ViewIds.rv_knowledge_tips)
                val frameLayout2 = holder.getView<FrameLayout>(ViewIds.fl_ads)
                BannerAd.getInstance().loadAd(
                    "title_msg",
                    create(frameLayout2),
                    lifecycleOwner,
                    TipNativeHolder(),
                    consumer = AdPlaceholder.instance
                )
                // A fresh list is built on every bind, so a null payload or null tips still calls
                // setList with an empty list. This clears rows left over from a recycled view.
                val list = ArrayList<Any>()
                val data = entity.data as KnowledgeEntity?
                data?.let {
                    it.tips?.let { tips ->
                        AppLogger.Logger.log("KnowledgeTips-->$tips")
                        list.addAll(tips)
                    }
                }
                recyclerView.setList(list)
            }
        }
    }
}
