package app.module.notify.feature.scene.tools.clean.notice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.ui.screens.model.tools.newtools.picture.vm.ToggleViewModel

/** Makes the notification cleaner's [ToggleViewModel]. */
class ToggleViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ToggleViewModel() as T
}
