/*
 * Drives a DustHelper from an Android CountDownTimer. Each tick bumps the helper's counter,
 * records the remaining time, derives a pattern index and reports it through onStateChanged. When
 * time runs out, onCancelAction runs first and then finish(true).
 */
package app.tools.ui

import android.os.CountDownTimer
import android.util.Log
import app.codec.text.TextDecoder
import codec.bytes.ByteDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper

class DustCountdownTimer(
  val helper: DustHelper,
  millisInFuture: Long,
  countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

  override fun onTick(millisUntilFinished: Long) {
    helper.repeatCount++
    helper.baseDuration = millisUntilFinished
    // The index follows the tick count rather than the remaining time. After 50 ticks it is 50,
    // and in state 2 with savedPatternIndex 60 the sum of 110 is capped to 100.
    val progress = (helper.repeatCount / 100f) * 100

    // 状态为 2 时在已保存的进度上累加，上限 100
    val patternIndex = if (helper.state == 2) {
      (progress.toInt() + helper.savedPatternIndex).let { if (it <= 100) it else 100 }
    } else progress.toInt()
    helper.patternIndex = patternIndex

    Log.d(
      ByteDecoder.decode(byteArrayOf(), 228),
      ByteDecoder.decode(byteArrayOf(), 159) + helper.state + TextDecoder.decode(byteArrayOf(), 114) + patternIndex
    )
    helper.onStateChanged.invoke(patternIndex)
  }

  override fun onFinish() {
    helper.onCancelAction.invoke()
    helper.finish(true)
  }
}
