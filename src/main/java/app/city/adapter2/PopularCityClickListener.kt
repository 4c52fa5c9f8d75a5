/*
 * Reacts to a tap inside a popular-city row according to the entry's grade. Grade 2 narrows the
 * view to that area, retitles the page and loads its weather. Grade 3 saves the entry as a new
 * city, closes the activity, raises the shared loading flag and requests its weather. Any other
 * grade does nothing.
 */
package app.city.adapter2

import android.view.View
import app.city.cache.CityManager
import app.city.viewmodel.EventHolder
import app.databinding.CityInfoBinding
import app.list.adapter.DocumentSortAdapter
import app.network.entity.weather.CityInfo
import app.ui.common.view.recycler.OnItemChildClickListener
import app.weather.model.result.ResultPopularCitiesEntity
import com.dn.cxs.dragonking.weather.ui.vm.CityInfoViewModel

class PopularCityClickListener(private val host: FileActionHost) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: DocumentSortAdapter, view: View, position: Int) {
        val cityInfoFragment = host.fragment
        val data = adapter.data[position] as ResultPopularCitiesEntity
        when (data.grade) {
            2 -> {
                (cityInfoFragment.mModel as CityInfoViewModel).selectArea(data.areaId)
                (cityInfoFragment.mBinding as CityInfoBinding).cityInfoTitleTv.text = data.addressName
                (cityInfoFragment.mModel as CityInfoViewModel).loadWeather(data.adCode)
            }
            3 -> {
                // Only adCodeAmap and name are filled in; the other CityInfo fields keep their
                // defaults.
                val cityInfo = CityInfo()
                cityInfo.adCodeAmap = data.adCode
                cityInfo.name = data.addressName
                CityManager.addCity(cityInfo)
                // finish() only schedules the close, so the loading flag and weather request below
                // still run.
                cityInfoFragment.requireActivity().finish()
                EventHolder.loadingState.value = true
                (cityInfoFragment.mModel as CityInfoViewModel).loadWeather(data.adCode)
            }
        }
    }
}
