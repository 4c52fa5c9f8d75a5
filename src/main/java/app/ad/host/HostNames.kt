package app.ad.host

import android.view.ViewGroup
import app.ui.host.HolderFactory

// A container's ad holder under the name that NewsAdAdapter2 imports.
internal fun ViewGroup.create() = HolderFactory.create(this)
