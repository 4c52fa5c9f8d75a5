package app.base

/**
 * 弹窗事件（显示提示消息）
 */
class ShowMessage(val message: String?) : UiEvent()
