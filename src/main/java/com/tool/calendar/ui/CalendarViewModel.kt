package com.tool.calendar.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calendar.home.model.CalendarItemEntity

/** The calendar page's rows and its constellation options, each as "name dates". */
class CalendarViewModel : ViewModel() {

    val options = listOf(
        "摩羯座 12.22-1.19", "水瓶座 1.20-2.18", "双鱼座 2.19-3.20", "白羊座 3.21-4.19",
        "金牛座 4.20-5.20", "双子座 5.21-6.21", "巨蟹座 6.22-7.22", "狮子座 7.23-8.22",
        "处女座 8.23-9.22", "天秤座 9.23-10.23", "天蝎座 10.24-11.22", "射手座 11.23-12.21"
    )

    /** The name of the constellation last picked. */
    val optionEvent = MutableLiveData<String>()

    val items = MutableLiveData<List<CalendarItemEntity>>()

    /**
     * Lists the rows: the month, the day's almanac, the constellation, an ad and the knowledge
     * tips. No source of almanac, luck or tips is known here, so those rows start empty.
     */
    fun loadData() {
        items.value = listOf(
            CalendarItemEntity(0), CalendarItemEntity(1), CalendarItemEntity(2),
            CalendarItemEntity(3, AD_NAME), CalendarItemEntity(4)
        )
    }

    /** Lists the rows again, so that the constellation row shows the option just picked. */
    fun refreshOptions() {
        items.value = items.value
    }

    companion object {
        /** The ad place of the page's ad row, the one that its other rows load too. */
        const val AD_NAME = "title_msg"
    }
}
