package app.ui.base.binding

/** The view-model base that the guide controller extends: it calls onDismiss when it is cleared. */
abstract class GridView : EventViewModel() {
    open fun onDismiss() {}

    override fun onCleared() {
        super.onCleared()
        onDismiss()
    }
}
