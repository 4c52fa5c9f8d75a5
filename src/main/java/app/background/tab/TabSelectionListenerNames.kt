package app.background.tab

import app.storage.ad.AdTracker

// The ad tracker under the name that TabSelectionListener reaches it by.
internal val AdTracker.instance: AdTracker
    get() = this

// A tab's position, text and set text, and the card list's set, under the names that the tab listeners and observers use.
internal val com.google.android.material.tabs.TabLayout.Tab.o0oOOo: Int
    get() = position

internal val com.google.android.material.tabs.TabLayout.Tab.ooooOOo: CharSequence?
    get() = text

internal fun com.google.android.material.tabs.TabLayout.Tab.o0OoO00o(text: CharSequence?) = setText(text)

internal fun app.card.adapter.ImageCardAdapter.oo0O0oOo(list: List<app.card.model.ImageCardItem>) = setList(list)
