/*
 * Contract for showing a card in a host or swapping one card for another, each returning a
 * Boolean, and closing.
 */
package app.ad.host

import app.ui.item.binder.ViewFactory

/**
 * <pre>
 *     desc  : 广告监听
 * </pre>
 */
interface AdListener {
    fun showAd(host: AdHost, card: ViewFactory): Boolean

    fun swapAd(host: AdHost, oldCard: ViewFactory, newCard: ViewFactory): Boolean

    fun close()
}
