package app.lock.screen.vm.scene

import androidx.lifecycle.ViewModel

/** The model that the lock screen's pages share through their activity and bind in their layouts. */
class SceneViewModel : ViewModel()
