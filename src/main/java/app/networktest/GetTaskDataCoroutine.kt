/*
 * Waits briefly, then sets progress to complete and reports success.
 */
package app.networktest

import kotlinx.coroutines.delay

suspend fun NetworkTestViewModel.GetTaskDataCoroutine(): Boolean
{
    delay(200)
    progress.value= 100f
    return true
}
