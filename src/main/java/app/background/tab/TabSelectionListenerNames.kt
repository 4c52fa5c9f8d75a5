package app.background.tab

import app.storage.ad.AdTracker

// The ad tracker under the name that TabSelectionListener reaches it by.
internal val AdTracker.instance: AdTracker
    get() = this

// The card list's set under the name that AdapterListObserver uses.
internal fun app.card.adapter.ImageCardAdapter.oo0O0oOo(list: List<app.card.model.ImageCardItem>) = setList(list)
