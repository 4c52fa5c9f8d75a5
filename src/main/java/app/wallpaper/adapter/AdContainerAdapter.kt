/*
 * Binds an ad into each feed row: every bind hands the row's root view, the current placement id
 * and the lifecycle owner to AdUmbrellaImpl, which renders with a new CameraAdStyle2Holder and
 * reports status to AdStatusCallback.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.lifecycle.LifecycleOwner
import com.base.adapter.SceneBaseAdapter
import com.main.feature.core.ad.AdUmbrellaImpl
import app.ui.cameraad.CameraAdStyle2Holder

internal class AdContainerAdapter(
    val adLoader: LifecycleOwner,
    var placementId: String
) : SceneBaseAdapter<EmptyViewHolder, FeedRequest>() {

    override fun onBindViewHolder(holder: EmptyViewHolder, item: FeedRequest) {
        AdUmbrellaImpl.bind(
            placementId,
            holder.itemView as ViewGroup,
            adLoader,
            CameraAdStyle2Holder(),
            AdStatusCallback
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyViewHolder =
        EmptyViewHolder.create(parent)
}
