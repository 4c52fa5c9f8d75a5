/*
 * Listener for checked adapter items whose callback does nothing with the position.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
