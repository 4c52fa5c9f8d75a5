/*
 * Each time the observed folder list changes, builds a new folder popup on the dialog and wires
 * the dialog in as the adapter's listener and the popup's callback.
 */
package app.gallery.dialog.callback

import androidx.lifecycle.Observer
import app.model.folder.ImageFolder
import changebg.folder.popup.FolderPopupWindow
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class ListObserver<T>(val dialog:GalleryDialogFragment): Observer<T>{

    override fun onChanged(list: T) {
        // The cast throws unless the value is a MutableList.
        dialog.popupWindow = FolderPopupWindow(dialog.requireActivity(), list as MutableList<ImageFolder>)
        dialog.popupWindow?.apply {
            animationStyle = R.style.imageFolderAnimator
            adapter?.listener = dialog
            callback = dialog
        }
    }
}
