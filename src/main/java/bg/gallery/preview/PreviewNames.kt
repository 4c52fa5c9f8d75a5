package bg.gallery.preview

import android.view.View
import android.view.Window
import app.gallery.dialog.click.RecycleConfirmDialog
import app.support.ui.bridge.CallBridge
import app.ui.base.binding.BaseBindingPage

/** The names under which PreviewActivity reaches its binding, its dialog's listener and the hidden calls. */
internal fun BaseBindingPage.getBinding() = binding
internal fun RecycleConfirmDialog.setOnActionListener(listener: RecycleConfirmDialog.ConfirmListener) = setListener(listener)
internal fun CallBridge.call(bytes: ByteArray, key: Int, window: Window, index: Int): View = resolveView(bytes, key, window, index)
internal fun CallBridge.callWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) = applyToView(bytes, key, view, flags)

// The preview's info update as the block that launchPreviewInfo launches; the completion it passes is not kept.
internal fun PreviewInfoCoroutine(activity: PreviewActivity, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.preview.PreviewInfoCoroutine(activity).update() }
