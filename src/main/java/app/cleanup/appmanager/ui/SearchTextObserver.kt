/*
 * Shows or hides the activity's uninstall-size text each time the observed value changes. The
 * decision depends only on the view model's uninstallSizeLabel, not on the observed value.
 */
package app.cleanup.appmanager.ui

import android.view.View
import app.cleanup.appmanager.AppManagerActivity
import app.codec.base64.Base64Decoder
import app.lifecycle.Observer
import app.strings.StringDecoder

class SearchTextObserver<T>(@JvmField val owner: AppManagerActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws for values that are not String. The string itself is not read
        // afterwards.
        val str = t as String
        val booleanValue =
            !owner.viewModel.uninstallSizeLabel.value.equals("", false)
        val booleanValue2: Boolean? =
            owner.viewModel.uninstallSizeLabel.value?.let {
                it.contains(
                    Base64Decoder.decodeWithKey(byteArrayOf(), 26),
                    false
                )
            }
        // Both checks are case-sensitive and use the non-short-circuit `and`. If the label value
        // is null, `!!` throws NullPointerException.
        val firstCheck = booleanValue and !booleanValue2!!
        val booleanValue3: Boolean? =
            owner.viewModel.uninstallSizeLabel.value?.let {
                it.contains(
                    StringDecoder.decodeString(byteArrayOf(-44, -7), 252),
                    false
                )
            }
        // The label is shown only when it is non-empty and matches neither excluded text
        if (firstCheck and !booleanValue3!!) {
            owner.uninstallSizeText.visibility = View.VISIBLE
            owner.uninstallSizeText.text = owner.viewModel.uninstallSizeLabel.value
            return
        }
        owner.uninstallSizeText.visibility = View.GONE
    }
}
