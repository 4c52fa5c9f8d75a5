/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.scenes.ui.screens.model.tools.newtools.picture.vm

import app.ui.base.binding.BaseViewModel

class SimpleViewModel : BaseViewModel()
