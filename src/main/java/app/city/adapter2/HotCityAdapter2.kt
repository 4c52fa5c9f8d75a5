/*
 * Grid adapter for popular cities: each cell's holder takes the bound data, casts it to a
 * popular-city entity and writes its address name into the cell's text view.
 */
package app.city.adapter2

import android.view.View
import app.common.ui.grid.view.holder.BindingGridViewHolder
import app.common.ui.grid.view.holder.GridViewHolder
import app.common.ui.grid.view.widget.GridView
import app.databinding2.HotCityItemBinding
import app.weather.model.result.ResultPopularCitiesEntity

class HotCityAdapter2(columns: Int, layoutId: Int) :
    GridView<ResultPopularCitiesEntity>(layoutId) {

    override fun onCreateHolder(itemView: View): GridViewHolder<ResultPopularCitiesEntity> {
        return object : BindingGridViewHolder<ResultPopularCitiesEntity>(itemView) {
            override fun bindingData(data: Any?) {
                // Both casts throw if the binding or the data is of another type.
                val dataBinding = mBinding as HotCityItemBinding
                val addressBean = data as ResultPopularCitiesEntity
                dataBinding.selectHotCityItemTv.text = addressBean.addressName
            }
        }
    }


}
