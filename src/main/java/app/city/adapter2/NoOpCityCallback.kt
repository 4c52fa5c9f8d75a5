/*
 * Cancel callback whose onCancel does nothing, so only the cancelable flag passed to the base
 * class has any effect.
 */
package app.city.adapter2

import swipeBackLayout.PresenterView

class NoOpCityCallback(cancelable: Boolean): PresenterView.CancelCallback(cancelable) {
    override fun onCancel() {}
}
