/*
 * When invoked, selects the outer handler's current item again in its view model.
 */
package app.preview

internal class RefreshLambda(private val outer: RemoveStatusHandler) : Function0<Unit> {
  override fun invoke() {
    outer.viewModel.selectItem(outer.item)
  }
}
