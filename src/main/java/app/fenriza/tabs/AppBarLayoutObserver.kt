/*
 * Reacts to each change by writing a log entry, letting the fragment's content layout scroll with
 * the app bar, and passing the value as an ImageListResponse to bgViewModel.collectTypes.
 */
package app.fenriza.tabs

import androidx.lifecycle.Observer
import app.camera.http.api.ImageListResponse
import app.camera.face.permission.DatabaseHolder
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class AppBarLayoutObserver<T>(val fragment: FenriZaFragment) : Observer<T> {

    override fun onChanged(imageListResponse: T) {
        DatabaseHolder.database.log(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 3))

        with(fragment.binding) {
            val layoutParams = contentLayout.layoutParams
            val layoutParams1 = layoutParams as AppBarLayout.LayoutParams
            // The value 1 is SCROLL_FLAG_SCROLL alone, so no enter-always or exit-until-collapsed
            // behaviour is added.
            layoutParams1.scrollFlags = 1

            fragment.bgViewModel.collectTypes(imageListResponse as ImageListResponse)
        }
    }
}
