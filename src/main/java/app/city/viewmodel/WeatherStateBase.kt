package app.city.viewmodel

import app.ui.base.binding.BaseViewModel as BindingViewModel

/**
 * Adds nothing to BindingViewModel and holds no state itself.
 */
class WeatherStateBase : BindingViewModel() {
}
