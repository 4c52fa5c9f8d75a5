/*
 * Replaces the host's selections with each observed list, then refreshes how the host shows
 * selection.
 */
package app.preview

import picker.ui.screen.SelectionHost
import swipeBackLayout.observe.ValueObserver

internal class ChangedListObserver<T> (val host: SelectionHost) : ValueObserver<T> {
  override fun onChanged(new: T) {
    // The cast throws if the observed value is not a List.
    val list = new as List<*>
    host.selections.clear()
    host.selections.addAll(list)
    host.refreshSelection()
  }
}
