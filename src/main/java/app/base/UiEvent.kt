package app.base

/**
 * UI事件基类
 */

sealed class UiEvent
