package app.junk.detail.adapter

import app.content.model.MediaItem2
import app.content.model.TextPair

/** The names under which JunkDetailChildDelegate reads a junk entry. */
internal val MediaItem2.text get() = title
internal val MediaItem2.extra get() = labels
internal val MediaItem2.size get() = duration
internal val TextPair.label get() = first

/** The row's binding under the name that WifiDeviceAdapter's holder reads. */
internal val app.ui.base.binding.BaseBindingAdapter.BindingViewHolder.binding3 get() = binding

/** A binder's adapter and its items under the calls that the detail and guide holders make. */
internal fun com.drakeet.multitype.ItemViewDelegate<*, *>.getAdapter() = adapter
internal fun com.drakeet.multitype.MultiTypeAdapter.getItems() = items
