package app.ext.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope that a view model's work runs in, ended when the view model is cleared. */
val ViewModel.owner: CoroutineScope
    get() = viewModelScope
