package app.search.keys.ui

import app.base.ui.CloseDialogFragment

/** The search under the name that SearchFragment starts it by. */
internal fun SearchViewModel.setWindowBackground(key: String, host: CloseDialogFragment) = onSearch(key, host)
