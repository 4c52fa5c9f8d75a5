package app.base

/**
 * 加载开始事件
 */
object ShowLoading : UiEvent()
