package app.background.tab

import app.storage.ad.AdTracker

// The ad tracker under the name that TabSelectionListener reaches it by.
internal val AdTracker.instance: AdTracker
    get() = this
