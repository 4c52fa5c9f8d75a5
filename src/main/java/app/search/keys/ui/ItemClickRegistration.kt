package app.search.keys.ui

import kotlin.reflect.KClass
import ui.recycler.binding.DiffListAdapter

/** Shows the adapter's search words as keys; a tapped key is handed to [listener]. */
fun DiffListAdapter.addOnItemClickListener(type: KClass<SearchQuery>, listener: (SearchQuery) -> Unit) {
    register(type, PresenterView { listener(it) })
}
