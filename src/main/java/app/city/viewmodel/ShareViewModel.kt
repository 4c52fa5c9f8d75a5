package app.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dn.common.lib.data.result.ApiResult

/** The share page's state: loading while its screenshot is saved, a success once the page shows. */
class ShareViewModel : ViewModel() {
    val liveData = MutableLiveData<ApiResult<Any?>>()
}
