package app.viewmodel2

import androidx.lifecycle.ViewModel
import OOO0000.ooOoOooO.o00o0OOo_2
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.download.DownloadInfo
import java.math.BigDecimal

class ViewState : ViewModel() {

    val itemChecked = mutableMapOf<Int, Boolean>()
    var itemStates: MutableMap<Int, AppManagerAdapter> = LinkedHashMap()
    var checkedItemsState = o00o0OOo_2<MutableMap<Int, Boolean>>(LinkedHashMap())
    fun setItemChecked(position: Int, checked: Boolean) {
        itemChecked[position] = checked
        checkedItemsState.ooOO00O0(itemChecked)
    }
    val flagsByKey: MutableMap<String, Boolean> = LinkedHashMap()
    var amountState = o00o0OOo_2<BigDecimal?>(BigDecimal(0L))
    var textState = o00o0OOo_2<String?>("")
    var selectedSetState = o00o0OOo_2<MutableSet<DownloadInfo>?>(mutableSetOf())
    var enabledState = o00o0OOo_2<Boolean>(false)
    var labelState = o00o0OOo_2<String?>("")

    // The same states under the names that the app manager's pages read them by
    val dragView get() = selectedSetState
    val apps get() = selectedSetState
    val selectedItems get() = selectedSetState
    val adapters get() = itemStates
    val checkedFlags get() = checkedItemsState
    val tabStates get() = checkedItemsState
    val selectedMap get() = flagsByKey
    val uninstallSizeLabel get() = textState
    fun setFlag(position: Int, checked: Boolean) = setItemChecked(position, checked)
    fun setTabState(position: Int, checked: Boolean) = setItemChecked(position, checked)
}
