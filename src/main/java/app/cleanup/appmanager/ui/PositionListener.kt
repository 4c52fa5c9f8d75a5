/*
 * An item-checked listener for the app manager adapter that ignores every position.
 */
package app.cleanup.appmanager.ui

import app.cleanup.appmanager.adapter.AppManagerAdapter

class PositionListener : AppManagerAdapter.OnItemCheckedListener{
    override fun onItemChecked(position: Int) {}

}
