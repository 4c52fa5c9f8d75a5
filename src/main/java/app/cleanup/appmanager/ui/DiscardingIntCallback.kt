/*
 * Implements the adapter's item-checked listener with a body that ignores every position.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class DiscardingIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
