/*
 * Handles tab selection by reporting an event, broadcasting the tab's label, clearing the
 * activity's touched flag and looking up the selected position in the activity's position map. For
 * a matching entry, it clears a database entry keyed by a decoded prefix plus the entry's first
 * stored value and scrolls the item list to that value.
 */
package app.ad.status.view

import app.debug.EventDispatcher
import app.camera.face.permission.DatabaseHolder
import background.edit.activity.ChangeBackgroundActivity
import com.google.android.material.tabs.TabLayout
import swipeBackLayout.ByteDecoder

class TabSelectedListener(private val activity: ChangeBackgroundActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.onError(
            ByteDecoder.decodeString(
                byteArrayOf(),
                58
            )
        )
        if (tab != null) {
            EventDispatcher.broadcast(
                ByteDecoder.decodeString(
                    byteArrayOf(),
                    230
                ),
                mapOf(
                    Pair(
                        ByteDecoder.decodeString(
                            byteArrayOf(),
                            170
                        ),
                        tab.text.toString()
                    )
                )
            )
        }
        // After this reset, touched reports only presses made since the latest tab selection.
        activity.touched = false
        val position = tab?.position!!
        DatabaseHolder.database.clear("")
        // Scroll the list to the first item stored for the selected tab.
        val map = activity.positionMap.filter { it.key == position }
        for (pair in map) {
            DatabaseHolder.database.clear(
                ByteDecoder.decodeString(
                    byteArrayOf(),
                    232
                ) + pair.value[0]
            )
            activity.binding.drawItem.recyclerView.scrollToPosition(pair.value[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
