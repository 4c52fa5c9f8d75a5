/*
 * Navigates through ARouter, advances the dialog's step counter, saves it through MmkvStore, then
 * dismisses the dialog.
 */
package app.gallery.dialog.click

import android.view.View
import app.cache.MmkvStore
import app.util.codec.string.decode.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class NextStepClickListener(private val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 121))
            .navigation()
        // The counter is incremented before it is saved, so the stored value is the new step; for
        // example, state 0 stores 1.
        dialog.state += 1
        MmkvStore.lazyInstance().setSavedInt(dialog.state)
        dialog.dismiss()
    }
}
