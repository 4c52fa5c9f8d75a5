package app.base.result

import androidx.lifecycle.MutableLiveData
import com.dn.common.lib.data.result.ApiResult

/** LiveData that holds the latest result of a load: its value, its error or its loading state. */
open class ResultLiveData<T> : MutableLiveData<ApiResult<T>>()
