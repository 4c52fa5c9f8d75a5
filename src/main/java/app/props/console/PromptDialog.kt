package app.props.console

import app.kv.KvStore
import com.tencent.mmkv.MMKV

/**
 * The console's lock: once the day's pass phrase is given (ClearLogListener), [key] stays set in [kv];
 * [dlgState] tells [onStateChanged] whether the console is open.
 */
internal class PromptDialog(val key: String, private val onStateChanged: (Boolean) -> Unit) {
    val kv: MMKV = KvStore.getInstance().kv

    fun dlgState() {
        onStateChanged(kv.decodeBool(key, false))
    }
}
