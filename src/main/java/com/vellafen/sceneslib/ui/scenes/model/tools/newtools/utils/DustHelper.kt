/*
 * Runs a vibration session as a small state machine. Writing state (0 start, 1 pause, 2 resume, 3
 * end) runs the matching action, and advanceState picks the next value from currentState.
 * startVibration pairs a repeating waveform with a DustCountdownTimer, and cancelVibration stops
 * both. onPause ends any session when the owner pauses.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tools.ui.DustCountdownTimer
import kotlin.properties.Delegates

class DustHelper(context: Context) : DefaultLifecycleObserver {
    private val vibrator =
        (context.getSystemService(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 68)) as Vibrator?)
            ?: throw NullPointerException(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 247));
    private var timer: CountDownTimer? = null
    /**
     * This is the length in milliseconds given to each new timer. reset restores 20000, and resume
     * replaces it with baseDuration.
     */
    private var duration = 20000L
    var baseDuration = 0L
    var patternIndex = 0
    var repeatCount = 0

    // 当前状态，与 state 同步，advanceState 与 reset 直接读写它
    private var currentState = -1

    // 状态变量按需修改状态（0=开始震动，1=暂停，2=恢复，3=结束震动）。
    var state by Delegates.observable(-1) { _, _, newState ->
        currentState = newState
        // Delegates.observable runs this on every assignment, even of the same value, so setting 0
        // again restarts vibration.
        when (newState) {
            0 -> startVibration()
            1 -> {
                cancelVibration()
                savedPatternIndex = patternIndex
                onPauseAction()
            }

            2 -> {
                // 恢复
                duration = baseDuration
                repeatCount = 0
                startVibration()
            }

            3 -> reset(false)
        }
    }

    // Save the pattern index when paused
    var savedPatternIndex = 0

    var onVibrateStart: () -> Unit = {}

    var onResetAction: () -> Unit = {}
    var onCancelAction: () -> Unit = {}
    var onPauseAction: () -> Unit = {}
    var onStateChanged: (Int) -> Unit = {}


    /**
     * @param timings 震动模式的时间数组，单位为毫秒，如 [0,1000,500,1000,500,1000] 表示先等待0毫秒，震动1000毫秒，等待500毫秒，再次震动1000毫秒，依此类推。
     * @param amplitudes 震动模式的幅度数组，与timings数组对应，表示每个时间间隔的震动强度，范围为0到255，如 [255,0,255,0,255,0] 表示交替最强和无震动。
     * @param repeat 震动模式重复开始的下标，-1表示不重复。
     */
    fun vibrate(timings: LongArray, amplitudes: IntArray, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect =
                VibrationEffect.createWaveform(timings, amplitudes, repeat)
            vibrator.vibrate(vibrationEffect)
        } else {
            // Below API 26 the given timings and amplitudes are not used: the fixed pattern waits
            // 0 ms, vibrates 1000 ms and repeats from index repeat.
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }


    private fun startVibration(
        timings: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(
            255, 255
        ),
        repeat: Int = 0 // -1表示不重复，否则从该下标开始循环
    ) {
        // cancelVibration clears timer, so the null check passes and each start creates a fresh
        // timer with the current duration and a 200 ms interval.
        cancelVibration()
        if (timer == null)
            timer = DustCountdownTimer(this, duration, 200).start()
        onVibrateStart()
        vibrate(timings, amplitudes, repeat)
    }

    /*** 按当前状态切换到下一个状态（开始/暂停/恢复）。****/
    fun advanceState() {
        // This reads currentState, so after reset sets it to 3 the next call gives 0. Unknown
        // values leave state unchanged.
        state = when (currentState) {
            -1 -> 0
            0 -> 1
            1 -> 2
            2 -> 1
            3 -> 0
            else -> return
        }
    }

    fun reset(isCallback: Boolean) {
        currentState = 3
        duration = 20000L
        baseDuration = 0L
        patternIndex = 0
        repeatCount = 0
        savedPatternIndex = 0
        cancelVibration()
        // State 3 and onPause pass false, so onResetAction fires.
        if (!isCallback)
            onResetAction()
    }

    fun cancelVibration() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    override fun onPause(owner: LifecycleOwner) {
        reset(false);
    }

    fun vibrateShort() {
        // Gives one 100 ms pulse at full strength with no repeat. It leaves timer and state
        // untouched.
        vibrate(
            timings = longArrayOf(0, 100),
            amplitudes = intArrayOf(
                255, 255
            ),
            -1
        )
    }
}
