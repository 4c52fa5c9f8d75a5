package com.dn.cxs.dragonking.weather.ui.city

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.city.adapter2.BackClickListener
import app.city.adapter2.CityCountObserver
import app.city.adapter2.CityEditClickListener
import app.city.adapter2.CityFinishClickListener
import app.city.adapter2.CityRefreshClickListener
import app.city.adapter2.CitySelectListener
import app.city.adapter2.EditModeClickListener
import app.city.adapter2.EditModeLongClickListener
import app.city.adapter2.LocateClickListener
import app.city.adapter2.LocationClickListener
import app.city.cache.CityManager
import app.city.viewmodel.SelectCityViewModel
import app.databinding2.FragmentCityManagementBinding
import app.network.entity.weather.CityInfo
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import app.ui.base.BaseRecyclerAdapter.OnItemLongClickListener
import app.ui.base.binding.BaseBindingFragment
import app.weather.city.adapter.item.CityAdapter
import app.weather.city.adapter.item.CityHeaderBean
import app.weather.city.adapter.item.CityHeaderViewBinder
import app.weather.city.adapter.item.DelCityHeaderViewBinder
import app.weather.city.adapter.item.DeleteCityAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.tools.library.kotlin.ext.fragment.toast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The city management page: the located city on top, then the added cities. A tap picks a city and
 * closes the page; a long press, or the edit button, switches to edit mode, where a tap removes a city.
 */
@Route(path = "/city/fragment")
class CityManagementFragment : BaseBindingFragment<FragmentCityManagementBinding, SelectCityViewModel>() {

    private var adapter = MultiTypeAdapter()

    var editMode = false
        private set

    override fun getLayoutId(): Int = R.layout.fragment_city_management

    override fun getViewModel(): SelectCityViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[SelectCityViewModel::class.java]

    override fun initView() {
        mBinding.cityManagementBack.setOnClickListener(BackClickListener(this))
        mBinding.cityManagementEdit.setOnClickListener {
            setEditMode(!editMode)
            setDeleteVisible(editMode)
        }
        mBinding.cityManagementRv.layoutManager = LinearLayoutManager(requireContext())
        setEditMode(false)
    }

    override fun initData() {
        // A city added or removed elsewhere shows at once.
        CityManager.addedCitiesRelay.observe(viewLifecycleOwner) { refreshCities(false) }
    }

    /** The located city, then the added cities, the current one marked. */
    private fun rows(): List<Any> {
        val current = CityManager.currentCityRelay.value?.data
        val added = CityManager.addedCitiesRelay.value?.data.orEmpty()
        added.forEach { it.selected = it.showLocationName == current?.showLocationName }
        return listOf(CityHeaderBean(CityManager.locatedCityRelay.value?.data ?: CityInfo())) + added
    }

    /** Shows the cities again: always when [force], else only when they changed. */
    fun refreshCities(force: Boolean) {
        val rows = rows()
        if (force || rows != adapter.items) {
            adapter.items = rows
            adapter.notifyDataSetChanged()
        }
        // Every listed row counts, the located header's too, so the title is set when no city is added as well.
        Single.just(rows.size).subscribe(CityCountObserver(this))
    }

    fun updateCityCount() {
        mBinding.cityManagementTitle.text =
            getString(R.string.city_management_title, CityManager.addedCitiesRelay.value?.data.orEmpty().size)
    }

    /** In edit mode a tap removes a city; otherwise it picks one. */
    @Suppress("UNCHECKED_CAST")
    fun setEditMode(edit: Boolean) {
        editMode = edit
        // A new adapter, so that no row made for the other mode is reused; the list keeps its place.
        val place = mBinding.cityManagementRv.layoutManager?.onSaveInstanceState()
        adapter = MultiTypeAdapter()
        if (edit) {
            adapter.register(CityHeaderBean::class.java, DelCityHeaderViewBinder().apply {
                onItemClickListener = LocationClickListener(this@CityManagementFragment) as OnItemClickListener<CityHeaderBean>
                onItemLongClickListener = EditModeLongClickListener(this@CityManagementFragment)
            })
            adapter.register(CityInfo::class.java, DeleteCityAdapter().apply {
                onItemClickListener = CitySelectListener() as OnItemClickListener<CityInfo>
                onItemLongClickListener = CityRefreshClickListener(this@CityManagementFragment)
            })
        } else {
            adapter.register(CityHeaderBean::class.java, CityHeaderViewBinder().apply {
                onItemClickListener = LocateClickListener(this@CityManagementFragment) as OnItemClickListener<CityHeaderBean>
                onItemLongClickListener = CityEditClickListener(this@CityManagementFragment)
            })
            adapter.register(CityInfo::class.java, CityAdapter().apply {
                onItemClickListener = CityFinishClickListener(this@CityManagementFragment)
                onItemLongClickListener = EditModeClickListener(this@CityManagementFragment) as OnItemLongClickListener<CityInfo>
            })
        }
        mBinding.cityManagementRv.adapter = adapter
        mBinding.cityManagementRv.layoutManager?.onRestoreInstanceState(place)
        setDeleteVisible(edit)
        refreshCities(true)
    }

    /** The edit button reads "done" while cities can be removed. */
    fun setDeleteVisible(visible: Boolean) {
        mBinding.cityManagementEdit.setText(if (visible) R.string.city_management_done else R.string.city_management_edit)
    }

    fun requestLocationPermission() {
        if (requireContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locateCity()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Refused too: the locate then looks the city up by IP, or says that it failed.
        if (requestCode == REQUEST_LOCATION) {
            locateCity()
        }
    }

    /** Locates this device and shows the found city on top. */
    fun locateCity() {
        CityManager.location(requireContext())
            .compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { toast("定位失败，请手动指定城市") }, onNext = { city ->
                CityManager.saveLocatedCity(city)
                refreshCities(true)
            })
    }

    companion object {
        private const val REQUEST_LOCATION = 1001
    }
}
