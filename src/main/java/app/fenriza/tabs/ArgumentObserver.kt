/*
 * Observes a value that must be an ImageListResponse and passes it, with this observer's tab key,
 * to the fragment's view model for loading.
 */
package app.fenriza.tabs

import app.camera.http.api.ImageListResponse
import app.lifecycle.Observer

internal class ArgumentObserver<T>(private val fragment: MagicTabFragment, private val tabKey: String) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as ImageListResponse
        fragment.fragmentViewModel.loadItemsByType(data, tabKey)
    }
}
