/*
 * Maps the property and type names that AdListener code uses onto existing members of AdCard,
 * AdViewCreator and the renderer and click listener types, so each name reads and writes the
 * backing field directly.
 */
package app.ad.callback.view

import android.view.View
import android.view.ViewGroup
import ad.loader.view.AdViewCreator
import app.ad.model.AdCard
import app.content.model.ResultCallback
import app.log3.Logger

/** The names under which AdListener logs, fills and sizes its card and drops its cached view. */
internal fun Logger.d(tag: String, message: String) = debug(tag, message)
/**
 * Stored in the card's priority field.
 */
internal var AdCard.width: Int
    get() = priority
    set(value) { priority = value }
/**
 * Stored in the card's index.
 */
internal var AdCard.height: Int
    get() = index
    set(value) { index = value }
internal var AdViewCreator.callback
    get() = cachedView
    set(value) { cachedView = value }
internal typealias NativeDataHolder = NativeAdRenderer
internal typealias CloseClickListener = TargetClickListener
/**
 * The setter's cast is unchecked, so a callback with other type arguments is stored without error.
 */
@Suppress("UNCHECKED_CAST")
internal var AdCard.nativeDataHolder: ResultCallback<*, *>?
    get() = viewCache
    set(value) { viewCache = value as ResultCallback<ViewGroup, List<View>>? }
internal var AdCard.closeClickListener
    get() = clickListener
    set(value) { clickListener = value }
