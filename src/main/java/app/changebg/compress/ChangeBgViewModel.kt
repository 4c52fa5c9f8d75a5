/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.changebg.compress

import app.base.BaseViewModel

class ChangeBgViewModel : BaseViewModel() {
}
