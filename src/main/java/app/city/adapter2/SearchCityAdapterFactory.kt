/*
 * Item adapter for search results that shows each area name with the search box's text coloured
 * inside it. Each bind reads the keyword from the parent fragment's edit text at bind time, so
 * rows follow whatever is typed when they are bound.
 */
package app.city.adapter2

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.databinding2.SearchBaseBinding
import app.ui.common.view.ListAdapterView
import com.dn.cxs.dragonking.weather.ui.city.SearchAdapterFactory
import com.dn.wc.base.network.entity.city.ResultPopularSearchEntity

class SearchCityAdapterFactory(
    viewType: Int, layout: Int,
    val parent: SearchAdapterFactory
) : ListAdapterView.Adapters.ItemAdapter<ResultPopularSearchEntity>(layout) {
    override fun onCreateHolder(itemView: View) =
        object : ListAdapterView.Holders.Binding<SearchBaseBinding>(itemView) {
            override fun bindingData(item: Any) = mBinding.run {
                item as ResultPopularSearchEntity
                val keyboard = parent.fragment.mBinding.selectSearchEt.text.toString()
                // indexOf finds only the first case-sensitive match. For example, with area "X·Y"
                // and keyword "Y" the index is 2 and the span covers 2 to 3. An empty keyword
                // gives 0 and a zero-length span.
                val keywordIndex = item.areaName.indexOf(keyboard)
                val string = SpannableString(item.areaName)
                // highlight the typed keyword only where it occurs in the result
                if (keywordIndex >= 0) {
                    string.setSpan(
                        ForegroundColorSpan(Color.parseColor("#0984FE")),
                        keywordIndex,
                        keywordIndex + keyboard.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                searchItemContentTv.text = string
            }
        }

}
