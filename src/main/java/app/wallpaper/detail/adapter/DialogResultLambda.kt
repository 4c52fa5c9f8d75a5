/*
 * Reacts to a dialog's integer result: only Activity.RESULT_OK goes on, handing a decoded string,
 * the fragment's child fragment manager and a ResultCallback2 around a DetailInitAction to
 * AdDialogHelper.runOnMainThread.
 */
package app.wallpaper.detail.adapter

import OOO0000.oOooo0oo.StringDecoder
import android.app.Activity
import ad.dialog.AdDialogHelper
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class DialogResultLambda(val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Any other result code ends here with no effect.
        if (p1 == Activity.RESULT_OK) {
            val s = StringDecoder.decode(byteArrayOf(), 250)
            val action = DetailInitAction(this)
            AdDialogHelper.runOnMainThread(
                s,
                fragment.childFragmentManager,
                func = ResultCallback2(action)
            )
        }
    }
}
