/*
 * Drives a CountDownCloseView. Each tick logs the milliseconds left, then shows and decrements the
 * view's own countdownTime counter. On finish it hides the countdown text, shows the close icon
 * and re-enables the view.
 */
package app.widget3

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import swipeBackLayout.ByteDecoder.StringDecoder

class CloseCountDownTimer(
    val view: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogOf(view).log(StringDecoder.decodeString(byteArrayOf(), 32) + millisUntilFinished)
        // The counter is shown before it is decremented, so the first tick displays the starting
        // value, for example 5 and then 4.
        view.countdownTimeIv.text = view.countdownTime.toString()
        view.countdownTime--
    }

    override fun onFinish() {
        CountDownCloseView.getLogOf(view).log(StringDecoder.decodeString(byteArrayOf(), 252))
        view.countdownTimeIv.visibility = View.GONE
        view.countdownCloseIv.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }
}
