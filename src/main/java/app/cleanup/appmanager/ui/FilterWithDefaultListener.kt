/*
 * Observes query text for AppManagerFragment and pushes a set of selected download records to its
 * adapter. Each change reads the view model's selectedItems. With no selection it shows an empty
 * set. With an empty query it sorts a copy of the selection by a mode taken from checkedFlags.
 * Otherwise it keeps the items whose URL contains the query, ignoring case.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo
import app.lifecycle.Observer
import java.util.Locale

/**
 * 搜索过滤监听器，根据查询文本更新适配器的数据集。
 */
class FilterWithDefaultListener<T>(
    private val owner: AppManagerFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A non-null value that is not a String throws ClassCastException here.
        val filterValue = value as String?
        val selected = owner.viewModel.selectedItems.value
        val sortSet: MutableSet<DownloadInfo> = mutableSetOf()
        val itemSet: MutableSet<DownloadInfo> = mutableSetOf()

        if (selected != null) {
            sortSet.addAll(selected)
        }

        when {
            (selected == null || selected.isEmpty()) -> {
                owner.setAdapterItems(itemSet)
            }
            filterValue.isNullOrEmpty() -> {
                val flags = owner.viewModel.checkedFlags.value
                // Only a true flag at index 3 picks the first sort mode; a null map or a missing
                // or false flag falls back to the second.
                if (flags?.get(3) == true) {
                    owner.sortSet(sortSet, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 94))
                } else {
                    owner.sortSet(sortSet, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 162))
                }
                owner.setAdapterItems(sortSet)
            }
            else -> {
                for (item in selected) {
                    // Both sides are lowercased with the same Locale.CHINA, so matching ignores
                    // case.
                    if (item.url.lowercase(Locale.CHINA).contains(filterValue.lowercase(Locale.CHINA))) {
                        itemSet.add(item)
                    }
                }
                owner.setAdapterItems(itemSet)
            }
        }
    }
}
