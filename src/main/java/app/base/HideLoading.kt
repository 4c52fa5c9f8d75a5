package app.base

/**
 * 加载结束事件
 */
object HideLoading : UiEvent()
