/*
 * Handles taps on popular search results by adding the tapped entry as a city, closing the
 * activity, raising the shared loading flag and recording its ad code in the select-city view
 * model.
 */
package app.city.adapter2

import android.view.View
import app.city.cache.CityManager
import app.city.viewmodel.EventHolder
import app.city.viewmodel.SelectCityViewModel
import app.document.adapter.DocumentSortAdapter
import app.network.entity.weather.CityInfo
import app.ui.common.view.ListAdapterView
import com.dn.cxs.dragonking.weather.ui.city.SearchAdapterFactory
import com.dn.wc.base.network.entity.city.ResultPopularSearchEntity

class PopularSearchClickListener constructor(val parent: SearchAdapterFactory): ListAdapterView.OnAdapterItemClickListener {
    override fun onItemClick(adapter: DocumentSortAdapter, view: View, position: Int) {
        val item = adapter.data[position] as ResultPopularSearchEntity
       parent.fragment.apply {
            CityManager.addCity(CityInfo().apply {
                adCodeAmap = item.adCode
                // area name has the form "city·district"
                item.areaName.split("·").let {
                    it[0]?.let {
                        this.name = it
                    }
                    if (it.size > 1) this.formatDistrict = it[1]
                }
            })
            this.requireActivity().finish()
            // EventHolder.loadingState is the same flag that the other city listeners here set.
            EventHolder.loadingState.value=true
            (this.mModel as SelectCityViewModel).recordCity(item.adCode)
        }
    }
}
