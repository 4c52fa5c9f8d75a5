/*
 * Keeps the item-check, selection and label state for the pages that read it. Each piece is also
 * exposed under alias names. Checking an item updates itemChecked and then republishes that map
 * through checkedItemsState.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.download.DownloadInfo
import java.math.BigDecimal

class ViewState : ViewModel() {

    val itemChecked = mutableMapOf<Int, Boolean>()
    var itemStates: MutableMap<Int, AppManagerAdapter> = LinkedHashMap()
    var checkedItemsState = MutableLiveData<MutableMap<Int, Boolean>>(LinkedHashMap())
    /**
     * This publishes the itemChecked map itself, replacing the initial map. LiveData.setValue must
     * be called on the main thread.
     */
    fun setItemChecked(position: Int, checked: Boolean) {
        itemChecked[position] = checked
        checkedItemsState.setValue(itemChecked)
    }
    val flagsByKey: MutableMap<String, Boolean> = LinkedHashMap()
    var amountState = MutableLiveData<BigDecimal?>(BigDecimal(0L))
    var textState = MutableLiveData<String?>("")
    var selectedSetState = MutableLiveData<MutableSet<DownloadInfo>?>(mutableSetOf())
    var enabledState = MutableLiveData<Boolean>(false)
    var labelState = MutableLiveData<String?>("")

    // The same states under the names that the app manager's pages read them by
    val dragView get() = selectedSetState
    val apps get() = selectedSetState
    val selectedItems get() = selectedSetState
    val adapters get() = itemStates
    val checkedFlags get() = checkedItemsState
    val tabStates get() = checkedItemsState
    val selectedMap get() = flagsByKey
    val uninstallSizeLabel get() = textState
    /**
     * Both setFlag and setTabState update itemChecked, not flagsByKey.
     */
    fun setFlag(position: Int, checked: Boolean) = setItemChecked(position, checked)
    fun setTabState(position: Int, checked: Boolean) = setItemChecked(position, checked)
}
