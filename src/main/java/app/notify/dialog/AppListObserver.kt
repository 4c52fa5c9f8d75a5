/*
 * Passes each observed value, taken as a list of NotifyApp, into the fragment adapter's cached
 * list.
 */
package app.notify.dialog

import app.lifecycle.Observer
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment

class AppListObserver<T>(
    private val fragment: NotifyAppFragment,
) : Observer<T> {
    override fun onChanged(value: T?) {
        val items = value as List<NotifyApp>
        fragment.adapter.replaceCachedList(items)
    }
}
