package app.scenes.ui.screens.model.tools.newtools.picture.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.BaseViewModel

class LazyLiveDataViewModel : BaseViewModel() {
    /**
     * Created on first access of the property.
     */
    val liveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
}
