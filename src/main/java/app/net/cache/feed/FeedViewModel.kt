/*
 * Drives a paged feed: fetchPage asks the repository for ten entries per page, maps each entry to
 * a feed item, inserts two template-backed NamedValue items into the page, and publishes the
 * result through pagesSubject. A reset replaces the published list, and any other load appends to
 * it. A new load is skipped while loadDisposable is still active, but a reset disposes the running
 * load first. observeRequests takes a pending value from requestSubject and runs a separate
 * request chain over LockCallback.instance. Every subscription goes into disposables, which
 * onCleared disposes.
 */
package app.net.cache.feed

import app.ads.model.NamedValue
import com.dn.common.lib.data.result.ApiResult
import app.base.mvvm.core.data.live.Subject
import app.base.mvvm.core.data.registry.Host
import app.lockscreen.kl.AppSettings
import app.cpu.feed.ad.CpuAdData
import app.cpu.feed.ad.CpuAdItem
import ad.template.views.ImageTextTemplateView
import ad.template.views.MediaTemplateView
import ad.template.views.TemplateTypes
import app.net.cache.feed.FeedView
import app.lifecycle.SingleLiveEvent
import app.lifecycle.ViewModel
import core.text.ByteDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import repository.FeedRepository
import java.util.LinkedList

class FeedViewModel(
    val pageSource: FeedRepository,
    val view: FeedView,
    val webView: Host
) : ViewModel() {

    /**
     * Holds the last ApiResult shown to the view; its data is the whole accumulated list, which is
     * read back when a page is appended.
     */
    val pagesSubject = Subject<List<Any>>()
    /**
     * One-shot value that observeRequests reads and then clears.
     */
    val requestSubject = SingleLiveEvent<Int>()
    /**
     * Cleared on every reset.
     */
    val pendingQueue = PendingIndices()
    val disposables = CompositeDisposable()
    /**
     * The running page load, or null once it ends, because doFinally resets it so a later call can
     * start a new load.
     */
    var loadDisposable: Disposable? = null
    /**
     * Counts successful loads since the last reset; the next page requested is pageNumber + 1.
     */
    var pageNumber = 0

    public override fun onCleared() {
        disposables.dispose()
    }

    fun fetchPage(reset: Boolean) {
        val resetWithoutData: Boolean
        if (reset) {
            pageNumber = 0
            pendingQueue.indices.clear()
            loadDisposable?.dispose()
            // Recorded before the new load starts, so a reset over an empty list counts as a first
            // load.
            resetWithoutData = pagesSubject.value?.data.isNullOrEmpty()
        } else {
            resetWithoutData = false
        }

        // Blocks overlapping loads; a reset has already disposed the old load, so this only stops
        // non-reset calls while a load is running.
        if (loadDisposable?.isDisposed == false) return

        // A reset with nothing loaded yet asks for page 1 too, where every other load starts
        val requestedPage = if (resetWithoutData) 1 else pageNumber + 1

        // Mapping runs before the switch to the main thread, and the loading indicator appears
        // only on a reset.
        val request = pageSource.fetchFeed(requestedPage, 10)
            .doOnSubscribe(StatusReporter)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadDisposable = null }
            .doOnSubscribe { if (reset) view.showLoading() }
            .subscribe({ data ->
                pageNumber++
                val mutableList = data.toMutableList()
                val textBytes = byteArrayOf()
                for (i in 11 downTo 1) {
                    textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
                }
                textBytes[0] = (textBytes[0].toInt() xor 74).toByte()
                val text = String(textBytes, Charsets.UTF_8)

                // The second index counts the first insertion: with 10 entries the styled items
                // end up at positions 2 and 6 of a 12-item page. On an empty page both are
                // appended, at 0 and 1.
                insertStyledItem(mutableList, 2, text)
                insertStyledItem(mutableList, 6, text)

                // A reset replaces the list outright and refreshes the tabs.
                if (reset) {
                    pagesSubject.value = ApiResult.SuccessResult(mutableList)
                    if (reset) {
                        view.refreshTabs()
                    }
                } else {
                    // Null or missing data counts as empty, so appending after an ErrorResult
                    // starts a fresh list.
                    val current = pagesSubject.value?.data ?: emptyList()
                    val merged = current.toMutableList()
                    merged.addAll(mutableList)
                    pagesSubject.value = ApiResult.SuccessResult(merged)
                }

                val logger = AppSettings.instance.valueStore
                val builder = StringBuilder()
                val logBytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
                }
                logBytes[0] = (logBytes[0].toInt() xor 63).toByte()
                val message = builder.append(String(logBytes, Charsets.UTF_8))
                    .append(ByteDecoder.decode(byteArrayOf(), 177)).append(mutableList.size)
                    .append(ByteDecoder.decode(byteArrayOf(), 151))
                // Logs the new page's size and the running total after the list is published.
                logger.log(message.append(pagesSubject.value?.data?.size ?: 0).toString())
            }, { error ->
                AppSettings.instance.valueStore.error(error, ByteDecoder.decode(byteArrayOf(), 172))
                // A failure keeps any data already loaded, so a failed later page leaves the list
                // as it was. An ErrorResult replaces the value only when nothing has loaded yet.
                val pages = pagesSubject
                var current: ApiResult<List<Any>>? = pages.value
                if (current == null || current.data.isNullOrEmpty()) {
                    val errorBytes = byteArrayOf()
                    for (i in 12 downTo 1) {
                        errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                    }
                    errorBytes[0] = (errorBytes[0].toInt() xor 239).toByte()
                    current = ApiResult.ErrorResult(String(errorBytes, Charsets.UTF_8), null)
                }
                pages.value = current
                val latest = pagesSubject.value
                // The empty view appears only when a reset fails and the published value is null
                // or an error.
                if ((latest == null || latest.isError()) && reset) {
                    view.showEmpty()
                }
            })

        // Kept both as the current load and in disposables, so onCleared also cancels it.
        loadDisposable = request
        disposables.add(request)
    }

    /**
     * Picks a random entry of TemplateTypes.viewTypes: value 3 gets an ImageTextTemplateView and
     * any other value a MediaTemplateView. The position is clamped to the list size, so position 6
     * on a 4-item list inserts at index 4.
     */
    fun insertStyledItem(list: MutableList<Any>, position: Int, styleText: String) {
        val types = TemplateTypes.viewTypes
        val valueType = types[(Math.random() * types.size).toInt()]
        val styleView = when (valueType) {
            1 -> MediaTemplateView()
            2 -> MediaTemplateView()
            3 -> ImageTextTemplateView()
            else -> MediaTemplateView()
        }
        list.add(
            if (position > list.size) list.size else position,
            NamedValue(styleText, styleView)
        )
    }

    /**
     * Does nothing unless requestSubject holds a value, and clears it first so the same value is
     * not handled twice. Results reach RequestResultConsumer on the main thread, together with
     * that value.
     */
    fun observeRequests() {
        val value = requestSubject.value ?: return
        requestSubject.value = null
        // Only read so that the registry is initialised
        val registry = RequestRegistry.INSTANCE
        val source = LockCallback.instance
        val request = Observable.fromIterable(source)
            .subscribeOn(Schedulers.io())
            .flatMap(RequestMapper.INSTANCE, false, Int.MAX_VALUE)
            .doOnSubscribe(RequestSubscribeConsumer.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(RequestFinallyAction(this))
            .subscribe(RequestResultConsumer(this, value), RequestErrorConsumer.INSTANCE)
        disposables.add(request)
    }

    /**
     * Maps entries one to one and keeps their order: CpuAdData becomes a CpuAdItem and any other
     * entry a TabItemModel.
     */
    object ItemMapper : Function<List<FeedEntry>, List<Any>> {
        override fun apply(entries: List<FeedEntry>): List<Any> {
            return entries.map { entry ->
                if (entry is CpuAdData) {
                    CpuAdItem(ByteDecoder.decode(byteArrayOf(), 3), entry)
                } else {
                    TabItemModel(ByteDecoder.decode(byteArrayOf(), 14), entry)
                }
            }
        }
    }

    /**
     * Used as the doOnSubscribe hook of each page request, so one fixed message is logged per
     * subscription.
     */
    object StatusReporter : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            val logger = AppSettings.instance.valueStore
            val bytes = byteArrayOf()
            for (i in 21 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 95).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
        }
    }

    /**
     * A mutable holder of indices; fetchPage clears its list on reset.
     */
    class PendingIndices {
        val indices = LinkedList<Int>()
    }
}
