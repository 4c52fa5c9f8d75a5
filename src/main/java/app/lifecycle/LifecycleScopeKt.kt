/*
 * Gives each lifecycle one shared coroutine scope, stored in the lifecycle's atomic reference. The
 * loop returns a stored scope if one exists. Otherwise it builds a new one and tries to publish it
 * with compare-and-set. Only the caller whose write succeeds starts the AdInsertPolicy coroutine.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() {
        val lifecycle = lifecycle
        while (true){
            var scope = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?

            if (scope!= null){
                return scope
            }
            // A SupervisorJob keeps one failing child from cancelling the other coroutines in the
            // scope.
            val newScope = LifecycleCoroutineScopeImpl(
                lifecycle,
                SupervisorJob()+ Dispatchers.Main.immediate
            )
            // 写入失败说明已有其他作用域，重新读取
            if (lifecycle.internalScopeRef.compareAndSet(null,newScope)) {
                // This runs once per published scope, because losers of the race never reach it.
                newScope.launch(Dispatchers.Main.immediate, block = AdInsertPolicy(newScope))
                return newScope
            }

        }
    }
