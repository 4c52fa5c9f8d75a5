package app.scenes.ui.screens.model.tools.newtools.picture.vm

import OOO0000.ooOoOooO.o00o0OOo_2
import app.ui.base.binding.BaseViewModel

class LazyLiveDataViewModel : BaseViewModel() {
    /**
     * Created on first access of the property.
     */
    val liveData: o00o0OOo_2<Any> by lazy { o00o0OOo_2<Any>() }
}
