/*
 * Each click advances the guide dialog's state by one and saves the new state to MmkvStore.
 */
package app.gallery.dialog.click

import android.view.View
import app.cache.MmkvStore

class NextClickListener(
    private val owner: AlbumGuideDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val newState =  owner.state + 1
        owner.state = newState
        MmkvStore.savedInt.setSavedInt(owner.state)
    }
}
