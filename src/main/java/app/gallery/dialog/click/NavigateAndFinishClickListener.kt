package app.gallery.dialog.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigateAndFinishClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(OOO0000.oOooo0oo.o00o00o.oOO0o000(byteArrayOf(), 145))
            .navigation()
        fragment.requireActivity().finish()
    }
}
