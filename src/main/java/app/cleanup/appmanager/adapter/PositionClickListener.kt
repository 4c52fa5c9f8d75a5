/*
 * Passes a row click on as onItemChecked for the fixed position, or does nothing when the adapter
 * has no listener.
 */
package app.cleanup.appmanager.adapter

import android.view.View

class PositionClickListener(
    private val adapter: AppManagerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onItemChecked(position)
    }
}
