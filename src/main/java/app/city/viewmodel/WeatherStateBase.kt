/*
 * Declares an empty binding view model with no members of its own.
 */
package app.city.viewmodel

import app.ui.base.binding.viewmodel.BindingViewModel

class WeatherStateBase : BindingViewModel() {
}
