/*
 * Each name passes straight to another class's member. A FileItem's sortOrder is its width, and
 * the model's list and size are listEvent and sizeEvent. ConnectionState's info keeps the state's
 * type T. The cache's get and put name the member's target and obj parameters.
 */
package com.vellafen.sceneslib.ui.junkDetail

import app.config.model.ConnectionState
import app.content.model.FileItem
import app.junk.detail.viewmodel.JunkDetailViewModel
import app.ui.base.binding.EventViewModel

/** The names under which JunkDetailFragment groups the files and reads its view model. */
internal val FileItem.sortOrder get() = width
internal fun JunkDetailViewModel.getSize(items: List<FileItem>) = sumSize(items)
internal fun JunkDetailViewModel.reflush() = refresh()
internal val JunkDetailViewModel.listLiveData get() = listEvent
internal val JunkDetailViewModel.totalSize get() = sizeEvent
internal val EventViewModel.finish get() = finishEvent
internal val ConnectionState<*>.selected get() = enabled
internal val <T> ConnectionState<T>.info: T get() = state
internal fun com.core.client.app.base.helper.ExpiringCache.get(key: Any) = get(target = key)
internal fun com.core.client.app.base.helper.ExpiringCache.put(key: Any, value: Any) = put(key, obj = value)
