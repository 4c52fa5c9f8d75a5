/*
 * Reports an analytics event, then asks the user to confirm deleting the items currently selected
 * in SelectionManager. The fragment's document-model position picks one of three decoded category
 * strings, which are used in the event parameters and in the profile entry saved when the user
 * confirms or cancels. On confirm, each selected item is deleted through the fragment and removed
 * from the current group, and the group's total size drops by that item's size. The group is then
 * republished, and the selection is emptied and its observers notified.
 */
package app.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics.EventReporter
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.media.MediaFile
import app.model.TypedItem
import app.prefs.PrefsStore
import app.selection.SelectionManager
import app.support.helper.OutlineHelper
import app.support.text.KeyDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment
import common.text.StringDecoder

class CleanClickListener(
    private val fragment: DocumentCleanFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.instance().selectedItems
        // With nothing selected, the click does nothing: no event is reported and no dialog is
        // shown.
        if (selectedItems.isEmpty()) return
        // 显示确认对话框
        val position = DocumentCleanFragment.getDocumentModel(fragment).position
        // Positions 2 and 4 each map to their own string, and every other position falls back to
        // the third. The same mapping is repeated in both dialog callbacks and in RefreshLambda,
        // so all of them must change together.
        val s = when (position) {
            2 -> StringDecoder.decodeString(byteArrayOf(), 230)
            4 -> StringDecoder.decodeString(byteArrayOf(), 70)
            else -> StringDecoder.decodeString(byteArrayOf(), 29)
        }
        val params = OutlineHelper.newParams(byteArrayOf(), 170, s)
        params.put(KeyDecoder.decodeWithKey(byteArrayOf(), 104), s)
        OutlineHelper.reportEvent(byteArrayOf(), 220, EventReporter.INSTANCE, params)
        val activity = fragment.requireActivity()
        val spannable = SpannableStringBuilder()
        spannable.append(KeyDecoder.decodeWithKey(byteArrayOf(), 17))

        // The position is read again when the user confirms, so the saved category reflects the
        // position at that moment rather than at the click.
        val onConfirm: () -> Unit = {
            val confirmPosition = DocumentCleanFragment.getDocumentModel(fragment).position
            val eventName = StringDecoder.decodeString(byteArrayOf(), 208)
            val category = when (confirmPosition) {
                2 -> StringDecoder.decodeString(byteArrayOf(), 230)
                4 -> StringDecoder.decodeString(byteArrayOf(), 70)
                else -> StringDecoder.decodeString(byteArrayOf(), 29)
            }
            PrefsStore.saveProfile(eventName, category)
            for (item in selectedItems) {
                DocumentCleanFragment.deleteItem(fragment, item)
                val group = DocumentCleanFragment.getDocumentModel(fragment).currentGroup
                if (group != null) {
                    val items = group.items
                    // Only items in the current group change it. For example, deleting a 300-byte
                    // item from a group totalling 1000 leaves totalSize at 700.
                    if (items != null && items.contains(item)) {
                        (DocumentCleanFragment.getDocumentModel(fragment).currentGroup?.items as MutableCollection<MediaFile>)
                            .remove(item)
                        val updatedGroup = DocumentCleanFragment.getDocumentModel(fragment).currentGroup
                        if (updatedGroup != null) {
                            updatedGroup.totalSize =
                                DocumentCleanFragment.getDocumentModel(fragment).currentGroup?.totalSize!! - item.size
                        }
                        // Setting the same group object again notifies its observers, so views
                        // bound to the group refresh after each removal.
                        DocumentCleanFragment.getDocumentModel(fragment).groupLiveData
                            .setValue(DocumentCleanFragment.getDocumentModel(fragment).currentGroup)
                    }
                }
                // This is posted once per deleted item whenever a current group exists, even if
                // that item was not in the group.
                DocumentCleanFragment.getDocumentModel(fragment).currentGroup?.let {
                    EventDispatcher.getDefault().post(TypedItem(4, it))
                }
            }
            // 清空已选列表并通知观察者
            val manager = SelectionManager.instance()
            manager.selectedItems.removeAll(selectedItems)
            manager.selectedItemsLiveData.setValue(manager.selectedItems)
        }
        // Cancel only records the profile entry; nothing is deleted and the selection is left
        // unchanged.
        val onCancel: () -> Unit = {
            val cancelPosition = DocumentCleanFragment.getDocumentModel(fragment).position
            val eventName = StringDecoder.decodeString(byteArrayOf(), 106)
            val category = when (cancelPosition) {
                2 -> StringDecoder.decodeString(byteArrayOf(), 230)
                4 -> StringDecoder.decodeString(byteArrayOf(), 70)
                else -> StringDecoder.decodeString(byteArrayOf(), 29)
            }
            PrefsStore.saveProfile(eventName, category)
        }
        val bundle = NormalDialogFragment.DialogBean(
            StringDecoder.decodeString(byteArrayOf(), 255),
            spannable,
            StringDecoder.decodeString(byteArrayOf(), 230),
            StringDecoder.decodeString(byteArrayOf(), 196),
            onConfirm,
            onCancel
        )
        // The dialog goes on the activity's fragment manager, not this fragment's child manager.
        NormalDialogFragment.newInstance(bundle).show(
            activity.supportFragmentManager,
            StringDecoder.decodeString(byteArrayOf(), 166)
        )
    }
}
