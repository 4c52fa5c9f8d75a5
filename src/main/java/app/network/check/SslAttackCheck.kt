package app.network.check

import kotlinx.coroutines.delay

private suspend fun checkSslAttack(): Boolean {
    delay(300L)
    return true
}
