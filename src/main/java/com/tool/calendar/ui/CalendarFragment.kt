package com.tool.calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.calendar.binding.NewsLayoutBinding
import app.calendar.data.SelectedDateHolder
import app.calendar.home.CalendarItemAdapter
import app.calendar.home.CalendarRefreshListener
import app.calendar.home.CalendarSetClickListener
import app.calendar.home.CoverModeListener
import app.calendar.home.CoverResetClickListener
import app.calendar.home.DateSelectListener
import app.calendar.home.OptionSelectListener
import app.calendar.home.PickerButtonsBinder
import app.calendar.home.PickerViewInitializer
import app.picker.TimePicker
import app.widget.picker.OptionsPicker
import net.pgdandroidix.mlctsfactor.R
import java.util.Calendar

/**
 * The calendar page: the month, the day's almanac, a constellation and knowledge tips in one list
 * under a toolbar. The toolbar's date opens the date picker, a tap on the constellation row the
 * constellation picker; the setting button opens the about page.
 */
class CalendarFragment : Fragment() {

    private lateinit var binding: NewsLayoutBinding

    private val pageModel: CalendarViewModel by viewModels()

    val adapter by lazy { CalendarItemAdapter(this) }

    /** The picker's bottom space, which its custom layout hands over. */
    var guideSpace: Space? = null

    /** The constellation picker. */
    lateinit var picker: OptionsPicker

    /** The date picker. */
    lateinit var timePicker: TimePicker

    fun getBinding(): NewsLayoutBinding = binding

    fun getViewModel(): CalendarViewModel = pageModel

    /** Binds the ad row again, which loads its ad again. */
    fun refreshAd() {
        val index = adapter.data.indexOfFirst { it.itemType == 3 }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        picker = OptionsPicker(requireContext(), R.layout.calendar_picker_options, pageModel.options, PickerButtonsBinder(this), OptionSelectListener(this))
        timePicker = TimePicker(requireContext(), R.layout.calendar_picker_time, PickerViewInitializer(this), DateSelectListener(this))
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        // The news covers the list's bottom: the list keeps as much room after its last row, so that every row scrolls up above the news.
        view.findViewById<View>(R.id.calendar_news).addOnLayoutChangeListener { news, _, _, _, _, _, _, _, _ ->
            binding.recycleView.setPadding(0, 0, 0, maxOf(0, (news.parent as View).height - news.top))
        }
        // A row changed is bound again in place: a new month row would select today over the picked day.
        (binding.recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].itemType == 2) picker.show()
        }
        binding.refreshLayout.setOnRefreshListener(CalendarRefreshListener(this))
        binding.pullCoverLayout.modeListener = CoverModeListener(this)
        binding.newTopLayout.setOnClickListener(CoverResetClickListener(this))
        binding.toolbarSetting.setOnClickListener(CalendarSetClickListener(this))
        binding.titleView.setOnClickListener {
            SelectedDateHolder.selectedDate()?.let { date ->
                timePicker.setDate(Calendar.getInstance().apply { set(date.year, date.month - 1, date.day) }.time)
            }
            timePicker.show()
        }
        pageModel.items.observe(viewLifecycleOwner) { adapter.setList(it) }
        // The toolbar and the month row's label show the selected day; a day picked in the date picker becomes the selected one.
        SelectedDateHolder.selectedDate.observe(viewLifecycleOwner) {
            binding.titleView.text = getString(R.string.calendar_title_date, it.year, it.month, it.day)
            // A month row being made selects its day while the list lays out, and its binding then reads that day.
            if (!binding.recycleView.isComputingLayout) adapter.notifyItemChanged(0)
        }
        SelectedDateHolder.dateFeed.observe(viewLifecycleOwner) {
            SelectedDateHolder.selectedDate.value = it
        }
        pageModel.loadData()
    }

    companion object {
        const val requestCode = 0

        fun getBinding(fragment: CalendarFragment): NewsLayoutBinding = fragment.binding

        fun binding(fragment: CalendarFragment): NewsLayoutBinding = fragment.binding

        fun getPresenter(fragment: CalendarFragment): CalendarViewModel = fragment.pageModel

        fun presenter(fragment: CalendarFragment): TimePicker = fragment.timePicker

        /** Reads the date picker as a lunar date when [lunar], else as a Gregorian one. */
        fun switchCalendarType(fragment: CalendarFragment, lunar: Boolean, view: View) {
            fragment.timePicker.setLunarCalendar(lunar)
        }
    }
}
