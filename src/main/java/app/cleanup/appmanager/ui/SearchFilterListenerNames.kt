package app.cleanup.appmanager.ui

import app.viewmodel2.ViewState

// The page's state under the name that SearchFilterListener reads it by.

internal val UseFrequencyFragment.viewModel: ViewState
    get() = viewState
