/*
 * Runs a city-picking screen with three lists: hot cities, provinces and search results. Each list
 * is filled by observing LiveData on a SelectCityViewModel that is shared across the activity.
 * initView wires the lists, the buttons and the search box, then starts a location lookup through
 * CityManager; initData requests hot cities and province data and attaches the observers. Typing
 * calls searchCity on each change, and a recentCities emission reveals the results list. The
 * activity finishes when SelectCityState.loadingState turns true, which a successful relocate
 * sets.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.city.cache.CityManager
import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.model.result.ResultPopularSearchEntity
import com.app.weather.core.module.R
import com.app.weather.core.module.databinding.FragmentSelectCityBinding
import com.app.weather.core.module.ui.city.HotCityAdapterFactory
import app.city.adapter2.HotCityClickListener
import app.city.adapter2.NoOpCityCallback
import app.city.adapter2.PopularCityClickListener2
import app.city.adapter2.PopularSearchClickListener
import com.dn.cxs.dragonking.weather.ui.city.ProvinceAdapterFactory
import app.city.adapter2.SearchCityAdapterFactory
import app.weather.model.HotCityEntity
import com.app.weather.core.module.ui.vm.SelectCityState
import app.city.viewmodel.SelectCityViewModel
import app.ui.base.binding.BaseBindingFragment
import com.common.android.ui.statusbar.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.tools.library.kotlin.ext.fragment.toast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Registered with ARouter under this path, so the fragment can be opened by that route string.
 */
@Route(path = "/selectCity/fragment")
class SelectCityFragment : BaseBindingFragment<FragmentSelectCityBinding,SelectCityViewModel>() {

    companion object{
        /**
         * Index of the close action in ClickHandler, given to the cancel button.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so this model and its LiveData outlive the fragment's view and are
     * shared with anything in that activity asking for SelectCityViewModel; NewInstanceFactory
     * needs a no-argument constructor.
     */
    override fun getViewModel(): SelectCityViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[SelectCityViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_city
    }

    /**
     * The requests start before the observers are attached; results that arrive first are still
     * delivered, since LiveData hands a new observer its latest value.
     */
    override fun initData() {
        Utils.setStatusBar(requireActivity(), true)
        mModel.hotCity()
        mModel.getProvinceInfo()

        // Each emission replaces the whole list and redraws it with notifyDataSetChanged; the
        // fragment itself is the lifecycle owner.
        mModel.currentWeathers.observe(this){
            hotCityAdapter.items = it
            hotCityAdapter.notifyDataSetChanged()
        }
        mModel.cities.observe(this){
            provinceAdapter.items = it
            provinceAdapter.notifyDataSetChanged()
        }
        mModel.recentCities.observe(this){
            // Any emission shows the results list; only an empty search box hides it again.
            if (mBinding.selectSearchRv.visibility != View.VISIBLE){
                mBinding.selectSearchRv.visibility = View.VISIBLE
            }
            searchAdapter.items = it
            searchAdapter.notifyDataSetChanged()
        }
        SelectCityState.loadingState.observe(this){
            if (it){
                // Reset before finishing because the flag is shared and LiveData replays its last
                // value, so a later observer would otherwise see true and finish at once.
                SelectCityState.loadingState.value = false
                requireActivity().finish()
            }
        }
    }

    /**
     * Built on first access from initView; each adapter maps one entity class to a factory whose
     * click listener holds this fragment.
     */
    private val hotCityAdapter by lazy {
        MultiTypeAdapter().apply {
            val click= HotCityAdapterFactory(R.layout.layout_select_city_hot_item, R.layout.layout_select_city_hot_item).apply {
                setOnItemClickListener(HotCityClickListener(this@SelectCityFragment))
            }
            register(HotCityEntity::class.java,click)
        }
    }

    private val provinceAdapter by lazy {
        MultiTypeAdapter().apply {
            val popularCity = ProvinceAdapterFactory(R.layout.layout_select_city_item, R.layout.layout_select_city_item).apply {
                    setOnItemClickListener(PopularCityClickListener2(this@SelectCityFragment) )
            }
            register(ResultPopularCitiesEntity::class.java,popularCity)
        }
    }

    private val searchAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                ResultPopularSearchEntity::class.java, SearchCityAdapterFactory(
                    R.layout.layout_select_city_search_item,
                    R.layout.layout_select_city_search_item,
                    this@SelectCityFragment
                ).apply {
                    setOnItemClickListener(PopularSearchClickListener(this@SelectCityFragment))
                }
            )
        }
    }

    override fun initView() {

        // Three columns for the hot-city grid, the same for provinces below.
        mBinding.selectHotCityRv.layoutManager = GridLayoutManager(requireContext(),3)
        mBinding.selectHotCityRv.adapter = hotCityAdapter

        mBinding.selectProvinceRv.layoutManager = GridLayoutManager(requireContext(),3)
        mBinding.selectProvinceRv.adapter = provinceAdapter


        mBinding.selectCancelTv.setOnClickListener(ClickHandler(DEFAULT_INDEX,this))
        mBinding.selectSearchEt.addTextChangedListener(searchWatcher)
        // A page made again (a rotation) has its box's word back before the watcher is added: the box's
        // clear button and results follow that word now, as they follow typing.
        searchWatcher.afterTextChanged(mBinding.selectSearchEt.text)

        mBinding.selectSearchRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.selectSearchRv.adapter = searchAdapter


        mBinding.selectRelocate.setOnClickListener(ClickHandler(1,this))

        // false: this first lookup only fills the location text; it never changes the current city
        // or closes the screen.
        locateCity(false)

        mBinding.selectSearchCloseIv.setOnClickListener(ClickHandler(2,this))

    }


    /**
     * Sets the status text, then subscribes to CityManager.location on the main thread, tied to
     * bindUntilDestroy. An error toasts and shows a failure text; a fix shows the street address,
     * and with reLocate true also raises loadingState and stores the city.
     */
    private fun locateCity(reLocate :Boolean){
        mBinding.selectLocationTv.text = "\u6b63\u5728\u5b9a\u4f4d\u4e2d..."
        val location = CityManager.location(requireContext()).compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
        location.subscribeBy(onError = { throwable ->
            toast("\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u6307\u5b9a\u57ce\u5e02")
            // Keep the user on this screen until a city is chosen
            if (CityManager.cityList.value?.isSuccess() != true && CityManager.cityList.value?.data == null) {
                // Runs only when CityManager's list is neither successful nor holds data, e.g. a
                // null cityList value passes both checks. The callback is added with this fragment
                // as owner, so it is removed when the fragment is destroyed.
                mBinding.selectCancelTv.visibility = View.GONE
                requireActivity().onBackPressedDispatcher.addCallback(this, NoOpCityCallback(true))
            }
            mBinding.selectLocationTv.text = "\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u6307\u5b9a\u57ce\u5e02"
        }, onNext = { loc ->
            mBinding.selectCancelTv.visibility = View.VISIBLE
            mBinding.selectLocationTv.text = loc.streetAddressOrEmpty
            toast("\u6210\u529f\u5b9a\u4f4d\u5230\u57ce\u5e02: " + loc.cityName)
            if (reLocate){
                // setValue delivers at once to the active initData observer, so finish() is
                // requested before the city is stored. The two CityManager calls still run, as
                // finish() does not end this block.
                SelectCityState.loadingState.value = true
                CityManager.setCurrentCity(loc)
                CityManager.addCity(loc)
            }
        })

    }


    // Click actions: 0 closes the screen, 1 locates again, 2 clears the search
    class ClickHandler(
        val index : Int,
        val target :Any
    ): View.OnClickListener {
        /**
         * Every branch casts target to SelectCityFragment, so any other target fails with a
         * ClassCastException.
         */
        override fun onClick(v: View) {
            when(index){
                DEFAULT_INDEX->{
                    (target as SelectCityFragment).requireActivity().finish()
                }
                1->{
                    (target as SelectCityFragment).locateCity(true)
                }
                // Clearing the text fires searchWatcher with empty text, which cancels the search
                // and hides the list and close icon; the keyboard is then hidden for this
                // fragment's window.
                2->{
                    (target as SelectCityFragment).mBinding.selectSearchEt.setText("")
                    (target as SelectCityFragment).apply {
                        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodManager?.hideSoftInputFromWindow(requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                else -> throw NullPointerException()
            }

        }
    }


    /**
     * Held as a field so initView can both add it and call it directly; the first two callbacks do
     * nothing.
     */
    private val searchWatcher :TextWatcher= object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Null or empty input hides the results without querying and drops the search under
            // way. Any other text starts a search on every change.
            if (s == null || s.isEmpty()){
                mModel.cancelSearch()
                mBinding.selectSearchRv.visibility = View.GONE
                mBinding.selectSearchCloseIv.visibility = View.GONE
            }else{
                mBinding.selectSearchCloseIv.visibility = View.VISIBLE
                // The whole text is sent each time, e.g. typing "abc" calls searchCity with "a",
                // "ab" and "abc" in turn.
                mModel.searchCity(s.toString())
            }
        }

    }


}
