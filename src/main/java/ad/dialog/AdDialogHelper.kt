/*
 * Builds and shows an AdDialogFragment, wrapping the caller's callback so the dialog's outcome is
 * reported to it as AdStatus values.
 */
package ad.dialog

import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.debug.AppProxy
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.fragment.app.FragmentManager as FragmentManager2

object AdDialogHelper {

    public fun showAdDialog(
        tag: String,
        fragmentManager: FragmentManager2,
        canClose: Boolean = true,
        onResult: ResultCallback2<AdStatus>
    ) {
        // When isStartAllowed returns true no dialog is created and the caller gets AdStatus.CLOSE
        // straight away.
        if (AppProxy.isStartAllowed()) {
            onResult.accept(AdStatus.CLOSE)
            return
        }
        // canClose fills both the second and fourth argument slots, with false in the third.
        val args = AdDialogFragment.AdDialogArgs(tag, canClose, false, canClose)
        val dialog = AdDialogFragment.newInstance(
            args,
            AdDialogFragment.AdStatusConsumer(onResult)
        )
        // The fragment tag is a fixed decoded prefix followed by the caller's tag.
        dialog.show(fragmentManager, Base64Decoder.decodeWithKey(byteArrayOf(), 254) + args.tag)
    }
}
