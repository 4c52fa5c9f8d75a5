/*
 * Maps a clicked position to the item at that index and selects it; an out-of-range position
 * throws.
 */
package app.preview

import viewer.ui.main.PreviewViewModel

internal class SelectItemLambda(private val activity: PreviewViewModel) : Function1<Int, Unit> {
  override fun invoke(position: Int) {
    val item = activity.items[position]
    activity.selectItem(item)
  }
}
