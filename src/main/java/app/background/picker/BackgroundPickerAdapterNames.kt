package app.background.picker

import android.view.ViewGroup
import app.ad.host.AdListener
import app.model.folder.ImageItem
import app.ui.host.ViewGroupHolder
import app.ui.host.create

// The ad host and an item's ad under the names that BackgroundPickerAdapter uses.

internal fun create(group: ViewGroup): ViewGroupHolder = group.create()

internal var ImageItem.folder: AdListener?
    get() = adListener
    set(value) {
        adListener = value
    }
