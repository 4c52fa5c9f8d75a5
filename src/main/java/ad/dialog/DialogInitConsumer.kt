/*
 * Prepares an AdRequest for the dialog by setting a new FullNativeAdViewBinder as its owner; any
 * input that is not an AdRequest makes the cast throw ClassCastException.
 */
package ad.dialog

import ad.config.AdRequest
import app.ads.nativeholder.FullNativeAdViewBinder
import app.content.model.ResultCallback2

class DialogInitConsumer<T>(
    private val fragment: AdDialogFragment
) : ResultCallback2<Any?> {
    override fun accept(value: Any?) {
        val request = value as AdRequest
        request.owner = FullNativeAdViewBinder()
        // The flags are read without any further effect
        if (fragment.args.canClose) {
        }
        if (fragment.args.waiting) {
        }
    }
}
