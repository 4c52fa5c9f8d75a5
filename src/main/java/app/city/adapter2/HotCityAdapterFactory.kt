/*
 * Item adapter for popular-city entries that creates a binding holder for each item view and puts
 * the entry's address name into the item's text view.
 */
package app.city.adapter2

import android.view.View
import app.databinding2.HotCityItemBinding
import app.ui.common.view.ListAdapterView
import com.dn.wc.base.network.entity.city.ResultPopularCitiesEntity

class HotCityAdapterFactory constructor(viewType: Int, layout: Int) :
    ListAdapterView.Adapters.ItemAdapter<ResultPopularCitiesEntity>(layout) {
    override fun onCreateHolder(itemView: View) =
        object : ListAdapterView.Holders.Binding<HotCityItemBinding>(itemView) {

              override fun bindingData(item: Any?) {

                mBinding.apply {
                    // item is typed Any?, so this cast throws if the list holds null or any type
                    // other than ResultPopularCitiesEntity.
                    val itemData=item as ResultPopularCitiesEntity

                    selectHotCityItemTv.text = itemData.addressName
                }
            }
        }
}
