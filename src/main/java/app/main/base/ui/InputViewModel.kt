package app.main.base.ui

import androidx.lifecycle.ViewModel

/** ViewModel of the hot-search input page, which keeps its state in its views. */
class InputViewModel : ViewModel()
