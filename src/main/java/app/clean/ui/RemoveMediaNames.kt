/*
 * Gives the removal tasks alternate names for members of the scan callback, the media pages and
 * PageViewModel. Every definition forwards to one existing member or type.
 */
package app.clean.ui

import androidx.lifecycle.MutableLiveData
import app.viewmodel.PageViewModel

// The removal tasks' callbacks, pages and models under the names that RemoveMediaCoroutine2 and
// RemoveMediaSuspendLambda use.

internal typealias ScanCallback = LoadVideosTask.ScanCallback<*>

internal val LoadVideosTask.ScanCallback<*>.`this$0`: LoadVideosTask
    get() = outer

internal typealias MediaRepository = CyleLorFragment2.Companion

internal fun CyleLorFragment2.Companion.modelOf(fragment: CyleLorFragment2): PageViewModel = getModel(fragment)

internal val ImgCleanFragment.Callback2.fragment: ImgCleanFragment
    get() = owner

internal val ImgCleanFragment.presenter: CyleLorFragment2
    get() = outer

/**
 * liveData and currentLiveData both read items, so they return the same object.
 */
internal val PageViewModel.liveData
    get() = items

internal val PageViewModel.currentLiveData
    get() = items
