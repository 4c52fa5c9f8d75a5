/*
 * Implements the adapter's item-checked callback with an empty body, so checking an item triggers
 * nothing.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

/**
 * 空实现索引回调，不执行额外逻辑。
 */
class NoOpIndexListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(index: Int) {}
}
