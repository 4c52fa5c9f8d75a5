package app.base.mvvm.core.data.live

import androidx.lifecycle.MutableLiveData
import com.dn.common.lib.data.result.ApiResult

/** Live data of a load's result: its value, or its error. */
open class Subject<T> : MutableLiveData<ApiResult<T>>()
