package app.lib.ad.loader.banner.view

import android.view.ViewGroup
import app.ui.host.ViewGroupHolder
import app.ui.host.create as createHolder

/** The view group holder, under the name that the unlock red packet page hosts its ads by. */
fun ViewGroup.create(): ViewGroupHolder = createHolder()
