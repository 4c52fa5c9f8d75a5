package app.props.console

import app.debug.DebugCacheManager

// Coroutine body of syncData: hands the debug cache state to the presenter
class SyncDataLambda(private val viewModel: SceneRecord) {
    fun run() {
        viewModel.basePresenter.setData(DebugCacheManager.instance.isDebugMarkerPresent())
    }
}
