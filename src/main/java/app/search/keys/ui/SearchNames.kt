package app.search.keys.ui

import shell.page.host.FragmentHostActivity
import app.data.kvlite.KvEntity
import app.network.hotspot.SearchWord

/** The search under the name that SearchFragment starts it by. */
internal fun SearchViewModel.setWindowBackground(key: String, host: FragmentHostActivity) = onSearch(key, host)

/** The cached entry's and the hot word's fields, under the names that fetchHotwords reads. */
internal val KvEntity.updateTime get() = updatedAt
internal val KvEntity.value get() = text
internal val SearchWord.word get() = keyword

/** The typed query, which the keyword event holds, under the names that SearchFragment reads and sets it by. */
internal val SearchViewModel.query get() = TypedQuery(this)

internal class TypedQuery(private val viewModel: SearchViewModel) {
    val query: CharSequence? get() = viewModel.keywordEvent.value

    fun setQuery(value: CharSequence) {
        viewModel.keywordEvent.value = value
    }
}
