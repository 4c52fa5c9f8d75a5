/*
 * Each property passes straight through to a field of another class. The header's shownInfo is
 * animationAsset, and the list container's shownInfo and mode are titleItem and selectedType.
 * RequestInfo.summary reads query, which TxUiHelper.getUiInfo fills with the not-installed text.
 */
package com.vellafen.module.tx

import app.clean.header.CleanupJunkContainer
import app.clean.header.JunkHeaderContainer
import app.data.RequestInfo
import app.executor.junk.JunkExecutor
import app.junk.client.base.JunkClient
import com.vellafen.module.viewContainer.RecommendViewContainer

/** The names under which TxCleanFragment sets up its header, list and recommendations and starts the scan. */
internal var JunkHeaderContainer.shownInfo: RequestInfo?
    get() = animationAsset
    set(value) { animationAsset = value }
internal var CleanupJunkContainer.shownInfo: RequestInfo?
    get() = titleItem
    set(value) { titleItem = value }
internal var CleanupJunkContainer.mode: Int
    get() = selectedType
    set(value) { selectedType = value }
internal val RequestInfo.summary get() = query
internal val RecommendViewContainer.source get() = context
internal val JunkExecutor.type get() = limit
internal fun JunkClient.Companion.getInstance() = instance
