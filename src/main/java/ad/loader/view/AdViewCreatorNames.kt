package ad.loader.view

import android.content.Context
import app.ad.callback.view.AdContainer

// The container's context under the property name that AdViewCreator reads.

internal val AdContainer.context: Context?
    get() = getContext()
