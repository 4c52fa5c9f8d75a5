/*
 * Adds nothing to BaseViewModel; serves as a distinct ViewModelProvider key.
 */
package app.ui.fragment

import app.ui.base2.BaseViewModel

class NewsViewModel : BaseViewModel()
