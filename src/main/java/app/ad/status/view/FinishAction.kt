/*
 * Launches an AdListener wrapping the host's adCloseStatusChange in the owner's lifecycle scope.
 */
package app.ad.status.view

import androidx.lifecycle.lifecycleScope
import app.ad.AdListener
import kotlinx.coroutines.launch

class FinishAction(private val host: ShowPickerLambda) : () -> Unit {
    override fun invoke() {
        host.owner.lifecycleScope.launch { AdListener(host::adCloseStatusChange) }
    }
}
