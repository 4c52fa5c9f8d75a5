/*
 * Supplies an adapter OnItemCheckedListener whose onItemChecked ignores the index it receives.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

/**
 * 空实现索引回调。
 */
class NoOpIndexCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(index: Int) {
        // no-op
    }
}
