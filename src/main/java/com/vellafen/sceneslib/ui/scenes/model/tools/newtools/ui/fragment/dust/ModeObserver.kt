/*
 * Restyles the two target buttons whenever the mode LiveData emits. The value is cast to Int and
 * written to the fragment's dustMode. Each button gets the select drawable and white text when the
 * mode matches it (0 for speakerDust, 1 for earpieceDust). Otherwise it gets the normal drawable
 * and a colour parsed from a decoded string.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.logging.core.util.DebugLog
import app.scenes.lib.R
import app.ui.binding3.DustLayoutBinding
import app.util.text.codec.strings.BuilderDecoder
import runtime.strings.ByteDecoder

class ModeObserver<T>(private val binding: DustLayoutBinding, private val fragment: DustFragment, owner: DustFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not an Int throws ClassCastException here, before any view changes.
        val mode = t as Int
        DebugLog.log(ByteDecoder.decode(byteArrayOf(), 94))
        fragment.dustMode = mode
        // Any mode other than 0 or 1 leaves both buttons with the normal drawable and parsed
        // colour.
        binding.speakerDust.background =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (mode == 0) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // colour.
        binding.speakerDust.setTextColor(
            if (mode == 0) android.graphics.Color.WHITE else Color.parseColor(
                BuilderDecoder.decode(byteArrayOf(), 239)
            )
        )
        binding.earpieceDust.background =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (mode == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )
        binding.earpieceDust.setTextColor(
            if (mode == 1) android.graphics.Color.WHITE else Color.parseColor(
                BuilderDecoder.decode(byteArrayOf(), 83)
            )
        )
    }

}
