/*
 * Gives every list item an empty container and, on binding, has AdLoader fill it with content
 * sized by the item's ImageSize, keyed by modelName and tied to dataSource's lifecycle.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.animation.consumer.AdLoader
import app.lifecycle.LifecycleOwner
import app.scene.base.SceneBaseAdapter
import app.ui.cameraad.CameraAdWaterfallHolder

/**
 * 每个条目用一个空容器承载 AdLoader 按尺寸加载的内容
 */
class BgContainerAdapter(val dataSource: LifecycleOwner, var modelName: String) : SceneBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return EmptyViewHolder.create(group)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as EmptyViewHolder
        // Any item that is not an ImageSize throws ClassCastException here.
        item as ImageSize
        // The completion callback ignores its result.
        AdLoader.load(
            modelName, holder.itemView as ViewGroup, dataSource,
            CameraAdWaterfallHolder(item.width, item.height)) { _ ->
        }
    }

}
