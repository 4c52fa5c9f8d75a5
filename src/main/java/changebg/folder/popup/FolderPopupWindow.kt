/*
 * Shows a list of image folders in a popup as wide as the screen and 70% of its height. The init
 * block inflates the layout, fills a RecyclerView with a FolderAdapter and installs a touch
 * interceptor that dismisses on outside touches. dismiss then restores the activity window's
 * opacity and calls the optional callback.
 */
package changebg.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.PopupWindow
import app.common.base.ui.helper.display.DisplayUtils
import app.modules.feature.changebg.R
import app.background.picker.FolderAdapter
import app.model.folder.ImageFolder

class FolderPopupWindow(val activity: Activity, val folders: List<ImageFolder>) :
    PopupWindow() {

    var callback: DismissCallback? = null
    lateinit var folderList: RecyclerView
    var adapter: FolderAdapter? = null

    // Restores the window's full opacity and notifies the listener.
    override fun dismiss() {
        super.dismiss()
        val params = activity.window.attributes
        // The attributes are reassigned after alpha goes back to 1 so that the window applies the
        // change.
        params.alpha = 1f
        activity.window.attributes = params
        if (callback != null) {
            callback!!.onDismiss()
        }
    }

    interface DismissCallback {
        fun onDismiss()
    }

    init {
        val folderView =
            LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        folderList = folderView.findViewById(R.id.rv_main_imageFolders)
        folderList.layoutManager = LinearLayoutManager(activity)

        adapter = FolderAdapter(activity, folders)
        folderList.adapter = adapter

        contentView = folderView
        width = DisplayUtils.getScreenWidth()
        // For example, a screen height of 2000 gives a height of 1400.
        height = (DisplayUtils.getScreenHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(
            TouchDismissListener(this))
    }
}
