package app.ad.status.view

import android.app.Application
import app.base.component.BaseAppComponent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

// The dialog result's listeners and the app component's application under the names that the
// background page's helpers use.

internal fun <T : Any> Observable<T>.setListeners(
    onResult: Consumer<in T>,
    onError: Consumer<in Throwable>,
    onComplete: Action
): Disposable = subscribe(onResult, onError, onComplete)

internal fun BaseAppComponent.getApplication(): Application = application

// The face result's state and data under the names that BgImageObserver reads them by.

internal val app.data.result.ApiResult<*>.isSuccess: Boolean
    get() = this is app.data.result.ApiResult.Success

internal val <T> app.data.result.ApiResult<T>.data: T?
    get() = (this as? app.data.result.ApiResult.Success<T>)?.data

// The tab strip's scroll under the name that ScrollSyncListener calls it by.
internal fun com.google.android.material.tabs.TabLayout.scrollTo(
    position: Int,
    positionOffset: Float,
    updateSelectedText: Boolean,
    updateIndicatorPosition: Boolean
) = setScrollPosition(position, positionOffset, updateSelectedText, updateIndicatorPosition)
