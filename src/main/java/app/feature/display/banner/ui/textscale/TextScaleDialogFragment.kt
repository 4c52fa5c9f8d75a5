/*
 * Shows a full-width, bottom-anchored dialog where a three-step seek bar picks the text scale.
 * onViewCreated attaches the listener before setting the bar's progress from FontScale's saved
 * state, so a restored position of 1 or 2 selects its label and is applied through the listener.
 * The confirm button applies the bar's position again and closes the dialog. applyScale maps a
 * position to a scale and publishes it on FontScale's scaleLiveData.
 */
package app.feature.display.banner.ui.textscale

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.core.fragment.BaseBindingDialogFragment
import app.base.ui.core.util.screen.DisplayUtils
import app.feature.common.view.setDebouncedClickListener
import app.feature.display.banner.LayoutResources
import app.databinding.layout.SettingsBaseBinding
import app.storage.CacheStore
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import lib.strings.StringDecoder
import app.text.scale.FontScale

class TextScaleDialogFragment : BaseBindingDialogFragment() {

    /**
     * Set in createBinding; the listener reads it, so it is only valid once the view exists.
     */
    lateinit var binding: SettingsBaseBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater,
            LayoutResources.quavilor_dialog_choose_text_scale, container, false)
        return binding
    }

    override fun getDialogWidth(): Int = DisplayUtils.getScreenWidth()

    override fun getDialogGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 99))

        binding.seekBar.setOnSeekBarChangeListener(ScaleSeekBarListener(this))

        val seekBar = binding.seekBar
        // Positions run from 0 to 2, one for each label the listener selects; SeekBar clamps a
        // saved state outside that range.
        seekBar.max = 2
        seekBar.progress = FontScale.getInstance().getScaleState()
        // At the small size the bar stays at its start and fires no change: its label is marked here.
        binding.footerLayout.isSelected = seekBar.progress == 0

        val dismissing = binding.actionButton

        // The listener has already applied every change, so applying here again only repeats the
        // current position before dismissing.
        dismissing.setDebouncedClickListener {
            val state = binding.seekBar.progress
            applyScale(state)
            dismiss()
        }

        // Records the time the dialog opened, in milliseconds, in the MMKV store.
        CacheStore.getInstance().mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 33), System.currentTimeMillis())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 110))

    }

    fun applyScale(state: Int) {
        val fontScale = FontScale.getInstance()
        val scale = fontScale.scaleForState(state)
        // LiveData's value setter needs the main thread; both callers run from UI callbacks.
        fontScale.scaleLiveData.value = scale
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 108)
        }
    }
}
