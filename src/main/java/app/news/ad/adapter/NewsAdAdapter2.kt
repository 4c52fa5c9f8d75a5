/*
 * Renders CacheKey items as ad rows in a RecyclerView. Each row is a FrameLayout built in code,
 * with one ad binder per holder. The first bind of an item resolves an ad through the BannerAd
 * singleton and stores the result in the item's signature. Later binds give that stored value the
 * current holder's binder instead of building a new request.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.banner.BannerAd
import app.ad.host.create
import app.ad.model.AdResult
import ad.config.AdRequest
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.content.model.adapter.SceneBaseAdapter
import app.lifecycle.LifecycleOwner
import app.news.R
import app.image.source.config.CacheKey

internal class NewsAdAdapter2(
    val lifecycleOwner: LifecycleOwner,
    val adListProvider: ResultCallback2<AdResult<AdRequest>>,
) : SceneBaseAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is built in code rather than inflated. It spans the full width, and its height
        // wraps whatever the ad binder places inside.
        val layout = FrameLayout(parent.context).also { fl ->
            fl.id = R.id.news_container_layout
            fl.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        return ContainerViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        // Both casts throw ClassCastException for any other holder or item type, so this adapter
        // must only receive its own holders and CacheKey items.
        holder as ContainerViewHolder

        data as CacheKey

        val ad = data.signature

        if (ad == null) {
            // The request carries the item's source URL, the adapter's lifecycle owner and the
            // item's options, with its parent set to the item's transform.
            data.signature = BannerAd.getInstance().resolveBinder(
                AdRequest(data.sourceUrl, lifecycleOwner, data.options).also {
                    it.parent = data.transform
                }, holder.adBinder, adListProvider
            )
        } else {
            // A recycled holder may differ from the one this signature was last bound to, so
            // swapAd receives this holder's binder along with the item's current options and
            // transform.
            ad.swapAd(holder.adBinder, data.options, data.transform)
        }
    }

    class ContainerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val containerLayout = view as FrameLayout
        val adBinder = containerLayout.create()
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 22)
        }
    }
}
