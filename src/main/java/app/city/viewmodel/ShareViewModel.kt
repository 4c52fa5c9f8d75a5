package app.city.viewmodel

import OOO0000.ooOoOooO.o00o0OOo_2
import androidx.lifecycle.ViewModel
import com.dn.common.lib.data.result.ApiResult

/** The share page's state: loading while its screenshot is saved, a success once the page shows. */
class ShareViewModel : ViewModel() {
    val liveData = o00o0OOo_2<ApiResult<Any?>>()
}
