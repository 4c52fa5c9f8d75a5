/*
 * Suspend check that pauses 300 milliseconds and then always reports true.
 */
package app.network.check

import kotlinx.coroutines.delay

class SslAttackCheck {
    suspend fun check(): Boolean = checkSslAttack()
}

private suspend fun checkSslAttack(): Boolean {
    delay(300L)
    return true
}
