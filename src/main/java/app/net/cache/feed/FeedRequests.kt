package app.net.cache.feed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.CopyOnWriteArrayList

/** The feed's requests for rows to insert, read once so that they are set up before a load. */
class RequestRegistry private constructor() {
    companion object {
        @JvmField
        val INSTANCE = RequestRegistry()
    }
}

/** The rows waiting to be inserted into the feed, in the order they came. */
object LockCallback {
    @JvmStatic
    val instance: MutableList<FeedItem> = CopyOnWriteArrayList()
}

/** Turns a waiting row into the load that hands it on. */
class RequestMapper private constructor() : Function<FeedItem, ObservableSource<FeedItem>> {
    override fun apply(item: FeedItem): ObservableSource<FeedItem> = Observable.just(item)

    companion object {
        @JvmField
        val INSTANCE = RequestMapper()
    }
}

/** Notes that a load of waiting rows started. */
class RequestSubscribeConsumer private constructor() : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        android.util.Log.d("FeedViewModel", "inserting waiting rows")
    }

    companion object {
        @JvmField
        val INSTANCE = RequestSubscribeConsumer()
    }
}
