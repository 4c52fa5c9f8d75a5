/*
 * Opens the ARouter route built by StringDecoder.decode, then finishes the activity that hosts the
 * dialog fragment.
 */
package app.gallery.dialog.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigateAndFinishClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 145))
            .navigation()
        fragment.requireActivity().finish()
    }
}
