/*
 * Turns three broadcast actions, whose names come from StringDecryptor, into updates of one shared
 * ReceiverState, then pushes that same object through a lazily created StateWrapper. The first
 * action copies the level and type extras. The other two set action to 2 or 4, let handleAction
 * check AppState readiness and connectivity, and then publish. Because only one mutable instance
 * exists, each broadcast overwrites fields that consumers already received.
 */
package app.state.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.async.AppState
import app.debug.EventDispatcher
import app.relay.StateWrapper
import app.text.decrypt.StringDecryptor

/**
 * Records incoming broadcasts into a shared state and publishes it on a lazily created bus.
 */
class ActionReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Every handled broadcast mutates and publishes this single instance, so fields an action
         * does not set keep their values from earlier broadcasts.
         */
        @JvmField val sharedState = ReceiverState()
        /**
         * Built on the first publish, seeded with action 1 and level 0, and kept separate from
         * sharedState.
         */
        @JvmField val stateBus: Lazy<StateWrapper<ReceiverState>> = lazy { StateWrapper(ReceiverState(1, 0)) }
    }

    fun publish(state: ReceiverState) {
        stateBus.value.accept(state)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A broadcast missing its context, intent or action is dropped silently.
        if (context == null || intent == null || intent.action == null) return

        if (intent.action == StringDecryptor.decryptString30()) {
            val state = sharedState
            state.level = intent.getIntExtra(StringDecryptor.decryptString31(), 0)
            // A missing type extra yields -1, the same value ReceiverState starts with.
            state.type = intent.getIntExtra(StringDecryptor.decryptString5(), -1)
            publish(state)
        } else if (intent.action == StringDecryptor.decryptString11()) {
            val state = sharedState
            state.action = 2
            state.type = intent.getIntExtra(StringDecryptor.decryptString5(), -1)
            // handleAction runs before publish, so any error report comes before consumers see the
            // new state.
            handleAction(state.action)
            publish(state)
        } else if (intent.action == StringDecryptor.decryptString14()) {
            val state = sharedState
            state.action = 4
            state.type = intent.getIntExtra(StringDecryptor.decryptString5(), -1)
            handleAction(state.action)
            publish(state)
        }
    }

    /**
     * Action 2 reports an error when the app is not ready or not connected. Action 4 reports one
     * when the app is not ready or is still connected. Any other value does nothing.
     */
    fun handleAction(action: Int) {
        if (action == 2) {
            if (!AppState.getInstance().isReady.get() ||
                !AppState.getInstance().isConnected.get()) {
                // Decode the chained-XOR encoded message
                val bytes = byteArrayOf()
                for (i in 17 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 104).toByte()
                EventDispatcher.onError(String(bytes, Charsets.UTF_8))
            }
        } else if (action == 4) {
            if (!AppState.getInstance().isReady.get() ||
                AppState.getInstance().isConnected.get()) {
                // Decode the chained-XOR encoded message
                val bytes = byteArrayOf()
                for (i in 20 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 217).toByte()
                EventDispatcher.onError(String(bytes, Charsets.UTF_8))
            }
        }
    }

    class ReceiverState {
        /**
         * -1 marks that no type extra was supplied.
         */
        var type: Int = -1
        var action: Int = 0
        var level: Int = 0
        constructor()
        /**
         * Only the bus seed state in the companion uses this constructor.
         */
        constructor(action: Int, level: Int) {
            this.action = action
            this.level = level
        }
    }
}
