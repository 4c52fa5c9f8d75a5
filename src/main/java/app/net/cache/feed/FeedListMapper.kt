/*
 * Maps a versioned feed result from an Rx stream into a list of entries. It formats each entry's
 * date in place and returns the same list. When the value or its result is absent, it returns an
 * empty list.
 */
package app.net.cache.feed

import io.reactivex.rxjava3.functions.Function

class FeedListMapper : Function<ResultObservable<VersionedResult<List<FeedEntry>?>?>,
        List<FeedEntry>> {

    override fun apply(
        resultObservable: ResultObservable<VersionedResult<List<FeedEntry>?>?>
    ): List<FeedEntry> {
        val value = resultObservable.value
        val list = if (value == null) null else value?.result
        if (list == null) {
            return emptyList<FeedEntry>()
        }
        for (feedEntry in list) {
            feedEntry.formatDate()
        }
        return list
    }

    companion object {
        /**
         * Created on first access and then reused, since the mapper keeps no per-call state.
         */
        val instance: FeedListMapper by lazy {
            FeedListMapper()
        }
    }
}
