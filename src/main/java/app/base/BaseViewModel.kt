/*
 * View model base that sends UI events to the fragment through the events LiveData and holds Rx
 * disposables until it is cleared. launch runs a block in viewModelScope, posting ShowLoading
 * before it and HideLoading after it. postUiEvent only adds a disposable to stateHolder, and
 * onCleared disposes all of them.
 */
package app.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 基础ViewModel
 */

open class BaseViewModel : ViewModel() {

    protected val stateHolder = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val events = MutableLiveData<UiEvent>()

    open fun postUiEvent(event: io.reactivex.rxjava3.disposables.Disposable) {
        stateHolder.add(event)
    }

    /**
     * 对ViewModel的协程的封装
     */
    fun launch(
            context: CoroutineContext = EmptyCoroutineContext,
            onError: ((Exception) -> Unit)? = null,
            block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                events.value = ShowLoading
                block()
                events.value = HideLoading
            } catch (e: Exception) {
                // A cancellation or a caller's onError suppresses the default message, and no
                // exception path posts HideLoading; for example, an IOException with no onError
                // posts ShowMessage(e.message).
                if (onError != null || e is CancellationException) {
                    onError?.invoke(e)
                } else {
                    events.value = ShowMessage(e.message)
                }
            }
        }
    }

    override fun onCleared() {
        Log.i(
            this::class.java.simpleName,
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 55)
        )
        stateHolder.dispose()
    }
}
