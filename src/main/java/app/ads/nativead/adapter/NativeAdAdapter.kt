/*
 * Binds native ad rows in a list, where each item is a NamedValue whose holder keeps the loaded
 * ad. On the first bind of an item, BannerAd starts a load into the row's presenter and the
 * returned holder is stored on the item. Later binds reuse that holder and show the ad again, so
 * each item is loaded only once. Load status goes to statusConsumer through a StatusConsumer
 * wrapper.
 */
package app.ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.banner.BannerAd
import app.ads.core.ad.banner.view.create
import app.content.model.ResultCallback2
import app.ads.nativead.R
import app.ads.model.NamedValue
import app.ui.adapter.SceneBaseAdapter
import app.lifecycle.LifecycleOwner
import base.text.StringDecoder
import app.ui.binding.NativeItemHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class NativeAdAdapter(
    val adSource: LifecycleOwner,
    val statusConsumer: ResultCallback2<AdStatus>,
) : SceneBaseAdapter() {

    private companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 81)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NativeAdViewHolder(inflater.inflate(R.layout.ad_item_native_ad, parent, false))
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adLayout = itemView.findViewById<FrameLayout>(R.id.item_ad_layout)
        /**
         * Each view holder creates its presenter once and reuses it for every item bound to that
         * row.
         */
        val adPresenter = adLayout.create()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, obj: Any?) {
        val adHolder = holder as NativeAdViewHolder
        val ad = obj as NamedValue
        // A non-null holder means the item was loaded before, so it is shown in the current row's
        // presenter instead of loading again. A fresh NativeItemHolder is used when ad.value is
        // null.
        ad.holder?.also {
            it.showAd(
                adHolder.adPresenter,
                ad.value ?: NativeItemHolder(),
            )
        } ?: let {
            ad.holder = BannerAd.getInstance().loadAdWithBinder(
                ad.name,
                adHolder.adPresenter,
                adSource,
                ad.value ?: NativeItemHolder(),
                listener = StatusConsumer(this)
            )
        }
    }
}
