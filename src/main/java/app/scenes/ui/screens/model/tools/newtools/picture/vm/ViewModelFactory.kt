/*
 * Builds the three no-argument view models by matching the requested class, and rejects any other
 * class with an IllegalArgumentException naming it.
 */
package app.scenes.ui.screens.model.tools.newtools.picture.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel

/**
 * Default factory supporting simple view models.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: BaseViewModel?
        if (modelClass.isAssignableFrom(LazyLiveDataViewModel::class.java)) {
            viewModel = LazyLiveDataViewModel()
        } else if (modelClass.isAssignableFrom(ToggleViewModel::class.java)) {
            viewModel = ToggleViewModel()
        } else if (modelClass.isAssignableFrom(SimpleViewModel::class.java)) {
            viewModel = SimpleViewModel()
        } else {
            throw IllegalArgumentException(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 94) + modelClass.name
            )
        }
        return viewModel as T
    }
}
