package app.props.console

import app.ads.log.AdLog
import app.config.online.SessionManager
import codec.text.StringDecoder

// Coroutine body of the console view model: sets the session flag and writes a log entry
class ConsoleLaunchLambda(private val viewModel: SceneRecord) {
    fun run() {
        SessionManager.instance.update(true)
        AdLog.log(viewModel.logTag(), StringDecoder.decodeString(byteArrayOf(), 100))
    }
}
