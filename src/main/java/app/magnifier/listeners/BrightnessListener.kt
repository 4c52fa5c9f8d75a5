/*
 * Sets the window's screen brightness from a seek bar's progress. The progress is first stored on
 * the fragment. If the system brightness mode is automatic, it is switched to manual. The window
 * attribute is then computed from the stored value.
 */
package app.magnifier.listeners

import android.provider.Settings
import app.codec.base64.Base64Decoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.VerticalSeekBar
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import common.text.TextDecoder

class BrightnessListener(val fragment: MagnifierFragment) :
    VerticalSeekBar.OnProgressChangedListener {

  override fun onProgressChanged(autoRotate: Int) {
    fragment.run {
      this.autoRotate = autoRotate
      requireActivity().run {

        // If the setting is missing, the mode counts as not automatic, so the mode write is
        // skipped.
        val autoRotateOn = try {
          Settings.System.getInt(
              contentResolver, TextDecoder.decodeString(byteArrayOf(), 20)) ==
              Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (e: Settings.SettingNotFoundException) {
          e.printStackTrace()
          false
        }

        if (autoRotateOn) {
          Settings.System.putInt(contentResolver,
              Base64Decoder.decodeWithKey(byteArrayOf(), 254),
              Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        }

        window.attributes = window.attributes.apply {
          // The value is clamped to 1..255 and scaled by about 1/255. For example, 128 gives about
          // 0.502, and 0 becomes 1, so brightness never reaches 0.
          screenBrightness = (fragment.autoRotate.coerceAtMost(255).coerceAtLeast(
              1)) * 0.003921569f
        }
      }
    }
  }
}
