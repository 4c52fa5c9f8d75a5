package app.util.scope

import androidx.lifecycle.ViewModel
import app.util.ScopeUtil
import kotlinx.coroutines.Job

/** ScopeUtil.launchScoped under the name that the network test imports: [block] runs in the view model's scope. */
fun launchScoped(model: ViewModel, block: suspend () -> Unit): Job = ScopeUtil.launchScoped(model, block)
