/*
 * An abstract androidx ViewModel base that adds nothing of its own.
 */
package app.core.viewmodel

import androidx.lifecycle.ViewModel

abstract class CoreViewModel : ViewModel()
