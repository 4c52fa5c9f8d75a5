package app.cleanup.appmanager.ui

import android.view.View
import app.cleanup.appmanager.AppManagerActivity
import app.codec.base64.Base64Decoder
import app.lifecycle.Observer
import app.strings.StringDecoder

class SearchTextObserver<T>(@JvmField val owner: AppManagerActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val str = t as String
        val booleanValue =
            !o0000o0o.oooo00oO.OooOOO.oooo00Oo(owner.viewModel.uninstallSizeLabel.value, "", false)
        val booleanValue2: Boolean? =
            owner.viewModel.uninstallSizeLabel.value?.let {
                o0000o0o.oooo00oO.OooOOO.ooooOoOo(
                    it,
                    Base64Decoder.decodeWithKey(byteArrayOf(), 26),
                    false,
                    2
                )
            }
        val firstCheck = booleanValue and !booleanValue2!!
        val booleanValue3: Boolean? =
            owner.viewModel.uninstallSizeLabel.value?.let {
                o0000o0o.oooo00oO.OooOOO.ooooOoOo(
                    it,
                    StringDecoder.decodeString(byteArrayOf(-44, -7), 252),
                    false,
                    2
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
