/*
 * Runs the permission manager's configured items one after another in a suspending call, then
 * reports true to the consumer once a minimum duration has passed. Each item is set to state 2
 * before its work and state 3 after, while the result code tracks the current index. With no items
 * it simply waits two seconds; when the items finish early it waits on the manager for the rest of
 * an eight-second window.
 */
package app.ad.flow

import app.content.model.ResultCallback2
import app.lockscreen.kl.AppSettings
import kotlinx.coroutines.delay

class PollingCoroutine(val config: PermissionManager, val consumer: ResultCallback2<Any?>) {
    suspend fun run() {
        val items = config.config.value?.items
        if (items.isNullOrEmpty()) {
            delay(2000)
            consumer.accept(true)
            return
        }
        val startTime = System.currentTimeMillis()
        config.pendingCalls.setValue(items)
        for (index in 0 until items.size) {
            val item = items[index]
            item.state = 2
            config.resultCode.setValue(index)
            item.config()
            item.state = 3
            // The index is published a second time after each item except the last.
            if (index < items.size - 1) {
                config.resultCode.setValue(index)
            }
        }
        val elapsed = System.currentTimeMillis() - startTime
        // Example: items taking 3000 ms leave 5000 ms for awaitReady; if 8000 ms or more have
        // already passed, true is reported with no extra wait.
        if (elapsed <= 8000) {
            val waitMessage = byteArrayOf()
            // decode the message bytes in place
            for (i in 18 downTo 1) {
                waitMessage[i] = (waitMessage[i].toInt() xor waitMessage[i - 1].toInt()).toByte()
            }
            waitMessage[0] = (waitMessage[0].toInt() xor 159).toByte()
            AppSettings.instance.keyStore.log(PermissionManager.LOG_TAG + " " + String(waitMessage, Charsets.UTF_8))
            config.awaitReady(8000 - elapsed)
            val doneMessage = byteArrayOf()
            // decode the message bytes in place
            for (i in 16 downTo 1) {
                doneMessage[i] = (doneMessage[i].toInt() xor doneMessage[i - 1].toInt()).toByte()
            }
            doneMessage[0] = (doneMessage[0].toInt() xor 72).toByte()
            AppSettings.instance.keyStore.log(PermissionManager.LOG_TAG + " " + String(doneMessage, Charsets.UTF_8))
            consumer.accept(true)
        } else {
            consumer.accept(true)
        }
    }
}
