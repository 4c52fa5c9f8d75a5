/*
 * Supplies a fixed list of feed categories and refuses to load feed items. fetchCategories builds
 * a new list on each call through addItem and wraps it in an Observable that emits it once and
 * completes. Each entry pairs a decoded name with a numeric id turned into a string. fetchFeed
 * never emits items; every subscriber gets an IllegalStateException, so the items for these
 * categories have to come from another source.
 */
package app.cpu.feed.ad

import app.net.cache.feed.FeedEntry
import app.net.cache.feed.FeedRepository
import app.net.cache.feed.TabInfo
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.core.Observable

class CategoryProvider() : FeedRepository.CpuFeedCallback {
    /**
     * Subscribers see the entries in the order they are added here. Twelve entries go into a list
     * sized for 25, so it never has to grow.
     */
    override fun fetchCategories(): Observable<List<TabInfo>> = ObservableJust(ArrayList<TabInfo>(25).apply {
        addItem(1022, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 54))
        addItem(1081, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 65))
        addItem(1043, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 216))
        addItem(1025, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 15))
        addItem(1042, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 120))
        addItem(1080, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 77))
        addItem(1035, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 128))
        addItem(1007, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 131))
        addItem(1012, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 103))
        addItem(1034, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 228))
        addItem(1006, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 241))
        addItem(1068, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 210))
    })

    /**
     * Declared as an extension member, so it can only be called inside this class's scope. The id
     * is passed as text, for example 1022 becomes "1022". The name is the first TabInfo argument
     * and the id the second.
     */
    fun MutableList<TabInfo>.addItem(id: Int, name: String) {
        this.add(TabInfo(name, id.toString(), oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 74)))
    }
    // This provider never loads feed items itself
    override fun fetchFeed(tabId: Int, page: Int): Observable<List<FeedEntry>> {
        // justSupplier hands the same exception instance to every subscriber through onError.
        return ObservableError(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(IllegalStateException(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 55))))
    }
}
