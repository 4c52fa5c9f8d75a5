/*
 * Suspends until the view model has loaded data for the id, then passes the result to the
 * callback.
 */
package app.container.tab

import androidx.fragment.app.FragmentActivity
import app.content.model.ResultCallback2

suspend fun loadData(repository: TabContainerViewModel, frag: FragmentActivity, id: String, callback: ResultCallback2<Any?>) {
    val result = repository.loadDataSync(frag, id)
    callback.accept(result)
}
