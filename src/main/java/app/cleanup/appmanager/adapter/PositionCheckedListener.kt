/*
 * Saves a row's checked state under its item's key in the selection map, then has the adapter
 * recount the selection.
 */
package app.cleanup.appmanager.adapter

import android.widget.CompoundButton

class PositionCheckedListener(private val adapter: AppManagerAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        adapter.viewModel.selectedMap.put(adapter.items.elementAt(position).key, b)
        adapter.updateSelectedSize()
    }
}
