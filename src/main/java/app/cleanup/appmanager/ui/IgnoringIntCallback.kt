/*
 * Item-checked listener that returns at once, so checking any row triggers nothing.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class IgnoringIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
