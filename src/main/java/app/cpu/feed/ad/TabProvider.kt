/*
 * Supplies a second fixed category list in the same way as CategoryProvider. fetchCategories emits
 * a new list of eight id and name entries once per subscription. fetchFeed always fails with an
 * IllegalStateException instead of returning items.
 */
package app.cpu.feed.ad

import app.net.cache.feed.FeedEntry
import app.net.cache.feed.FeedRepository
import app.net.cache.feed.TabInfo
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.core.Observable

class TabProvider : FeedRepository.CpuFeedCallback {
    /**
     * The ids fall between 1057 and 1066 but are not in numeric order. Subscribers get them in
     * exactly the order they are added here.
     */
    override fun fetchCategories(): Observable<List<TabInfo>> = ObservableJust(ArrayList<TabInfo>(25).apply {
        addItem(1057, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 55))
        addItem(1064, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 212))
        addItem(1060, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 40))
        addItem(1059, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 171))
        addItem(1063, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 114))
        addItem(1066, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 173))
        addItem(1061, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 238))
        addItem(1062, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 36))
    })

    /**
     * Works like CategoryProvider's helper, except that the third TabInfo argument comes from a
     * decoder call with different arguments.
     */
    fun MutableList<TabInfo>.addItem(id: Int, name: String) {
        add(TabInfo(name, id.toString(), oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 12)))
    }

    // This provider never loads feed items itself
    override fun fetchFeed(tabId: Int, page: Int): Observable<List<FeedEntry>> {
        // Every subscriber receives this same exception instance through onError, and no items are
        // ever emitted.
        return ObservableError(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 102))))
    }
}
