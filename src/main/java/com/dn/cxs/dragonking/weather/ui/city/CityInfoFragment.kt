/*
 * Shows the cities of one area in a three-column grid. initData takes a ResultPopularCitiesEntity
 * from ExpiringCache under "message_key", puts its addressName in the title and asks
 * CityInfoViewModel to load cities for its areaId. It then observes cityList and pushes each list
 * into the shared adapter. The view model is scoped to the host activity. initView makes the
 * toolbar's back button finish that activity and attaches the adapter to the RecyclerView.
 */
package com.dn.cxs.dragonking.weather.ui.city

import androidx.databinding.ViewDataBinding
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.anim.fly.StatusBarUtils
import app.city.adapter2.HotCityAdapter2
import app.city.adapter2.PopularCityClickListener
import app.databinding2.FragmentCityInfoBinding
import app.document.adapter.DocumentSortAdapter
import com.core.client.app.base.helper.ExpiringCache
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.weather.model.result.ResultPopularCitiesEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.cxs.dragonking.weather.ui.vm.CityInfoViewModel

@Route(path = "/cityInfo/fragment")
class CityInfoFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    /**
     * Built once on first use, so initView and the cityList observer use one instance;
     * HotCityAdapter2 binds ResultPopularCitiesEntity items and gets the same layout for both
     * arguments.
     */
    private val adapterLazy = lazy {
        val adapter= DocumentSortAdapter()
        val layoutSelectCityItem1 = R.layout.layout_select_city_item
        val hotCityAdapter = HotCityAdapter2(layoutSelectCityItem1,layoutSelectCityItem1)
        hotCityAdapter.setOnItemClickListener(PopularCityClickListener(this@CityInfoFragment))
        adapter.addBinder(  ResultPopularCitiesEntity::class.java,hotCityAdapter)
        adapter
    }
    var cityInfo: ResultPopularCitiesEntity? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_city_info
    }

    override fun getViewModel(): EventViewModel? {
        return ViewModelProvider (requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CityInfoViewModel::class.java)
    }

    override fun initData() {
          // The as? cast leaves cityInfo null when nothing of that type is cached, so then no load
          // starts and no title is set.
          cityInfo = ExpiringCache.getInstance().get("message_key") as? ResultPopularCitiesEntity
        Log.e("====","initData: ${cityInfo} ")
        cityInfo?.let {
            (getMModel() as CityInfoViewModel).loadCity(it.areaId)
            (getMBinding() as FragmentCityInfoBinding).cityInfoTitleTv.text = it.addressName
        }

        (getMModel() as CityInfoViewModel).cityList.observe(this, Observer {
            // Each emission hands the list to setData and then refreshes every row.
            getAdapter().setData(it)
            getAdapter().notifyDataSetChanged()

        })
    }

    override fun initView() {
        StatusBarUtils.setStatusBarMode(requireActivity(),true)
        (getMBinding() as FragmentCityInfoBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        (getMBinding() as FragmentCityInfoBinding).cityInfoRv.apply {
            layoutManager= GridLayoutManager(requireContext(),3)
            adapter=this@CityInfoFragment.getAdapter()
        }

    }
    private fun getAdapter(): DocumentSortAdapter {
        return adapterLazy.value as DocumentSortAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
