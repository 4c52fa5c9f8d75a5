/*
 * Observes filter text for UseFrequencyFragment and hands it the matching selected download
 * records. A null selection is treated as an empty set, which yields an empty result. An empty
 * query passes the selection set itself through. Otherwise each item whose URL contains the query,
 * ignoring case, is copied into a new set.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo
import app.lifecycle.Observer
import java.util.Locale

/**
 * 搜索过滤监听器，根据查询文本过滤选中集合并更新列表。
 *
 * 业务说明：
 * - 选中集合为空时，传入空集合。
 * - 查询文本为空时，直接使用原始选中集合。
 * - 否则按 URL 包含关系（忽略大小写）从原始选中集合中过滤。
 * - 该类实现 `Observer<Any?>`，用于观察过滤值的变化事件并在回调中进行过滤与更新。
 */
class SearchFilterListener<T>(
    private val owner: UseFrequencyFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val filterValue = value as String?
        val selectedItems = owner.viewModel.selectedItems.value
        // LinkedHashSet keeps the matches in the order the selection iterates them.
        val filtered = LinkedHashSet<DownloadInfo>()

        val origin: MutableSet<DownloadInfo> = selectedItems ?: HashSet()

        when {
            origin.isEmpty() -> {
                owner.updateItems(filtered)
            }
            filterValue.isNullOrEmpty() -> {
                owner.updateItems(origin)
            }
            else -> {
                for (item in origin) {
                    if (item.url.lowercase(Locale.CHINA).contains(filterValue.lowercase(Locale.CHINA))) {
                        filtered.add(item)
                    }
                }
                owner.updateItems(filtered)
            }
        }

    }
}
