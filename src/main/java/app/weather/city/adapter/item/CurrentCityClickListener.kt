/*
 * Answers a click on the current city's row with a toast saying at least one current city must
 * remain, and does nothing else.
 */
package app.weather.city.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sdk.ads.core.util.log.AdLog

class CurrentCityClickListener (private val holder : DeleteCityAdapter.DeleteCityViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            holder.itemView.context
                ?.let { context ->
                    AdLog.showToast(context, "至少保留一个当前城市")
                }
        }
    }
}
