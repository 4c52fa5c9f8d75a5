package app.wallpaper.adapter

import android.view.ViewGroup
import android.widget.FrameLayout

/** A holder around an empty container that fills the list's width, as the container adapters create it. */
internal fun EmptyViewHolder.Companion.create(parent: ViewGroup): EmptyViewHolder =
    EmptyViewHolder(FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })
