/*
 * Shows AppInfo items as list rows: onCreateViewHolder inflates the row layout into an
 * ApkViewHolder, and onBindViewHolder casts the holder and item back and copies the icon and path
 * into it.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.dao2.AppInfo

import app.net.cache.feed.LayoutIds
import app.net.cache.feed.ViewIds

import app.recycler.binder.SceneBaseAdapter

class ApkSceneAdapter : SceneBaseAdapter(){

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, so binding makes no findViewById calls.
         */
        val iconView: ImageView = itemView.findViewById<ImageView>(ViewIds.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById<TextView>(ViewIds.apk_size_tv)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val vh = holder as ApkViewHolder
        // A null or non-AppInfo item throws ClassCastException here.
        val data = item as AppInfo
        vh.iconView.setImageDrawable(data.icon)
        vh.sizeView.text = data.path
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = inflater.inflate(
            LayoutIds.nf_item_scenes_pre_apk,
            viewGroup, false
        )
        return ApkViewHolder(itemView)
    }
}
