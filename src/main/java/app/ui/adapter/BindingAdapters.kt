package app.ui.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object BindingAdapters {
    /** The scope that a view model's work runs in, cancelled when the view model is cleared. */
    @JvmStatic
    fun createHelper(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
