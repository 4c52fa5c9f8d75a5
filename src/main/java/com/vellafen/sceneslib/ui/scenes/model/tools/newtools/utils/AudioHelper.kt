/*
 * Sets and watches the media stream volume. setVolume turns a 0–1 fraction into a step count, and
 * VolumeObserver reports changes as a percentage of maxVolume to volumeListener. The observer is
 * registered in onStart and removed in onDestroy.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

class AudioHelper(val context: Context) : DefaultLifecycleObserver {

    companion object {
        const val MIN_VOLUME = 0
    }

    /**
     * Construction fails with NullPointerException when the system service is missing, so later
     * calls need no null checks.
     */
    private val audioManager =
        context.getSystemService(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 49)) as AudioManager?
            ?: throw NullPointerException(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 251))

    /**
     * Read once at construction, and used by both setVolume and the observer's percentage.
     */
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private val volumeObserver by lazy { VolumeObserver() }
    var volumeListener: (volumes: Int) -> Unit = {}

    fun setVolume(volumes: Float /* 0-1.0 */) {
        // The fraction is scaled and rounded half up: with maxVolume 15, 0.5 gives 7.5 and sets
        // step 8. The flag asks for no sound or vibration feedback.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * volumes).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 50),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 106) + maxVolume +
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 246) + (maxVolume * volumes) +
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 197) + (maxVolume * volumes).roundToInt()
        )
    }

    // 获取当前音量
    val currentVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(volumeObserver)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Passing true also reports changes under descendant URIs.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, volumeObserver
        )
    }

    /**
     * The main-looper Handler makes onChange, and so volumeListener, run on the main thread. It
     * fires for any system setting change, not only volume.
     */
    inner class VolumeObserver :
        ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val currentVolume: Float = this@AudioHelper.currentVolume.toFloat() // 当前的媒体音量
            // Example: step 7 of 15 gives 46.67, which rounds to 47. If both values are 0 the
            // result is NaN, which roundToInt rejects with IllegalArgumentException.
            val ratio = currentVolume / maxVolume /** 媒体最大音量 **/ * 100 //当前音量占最大音量的百分比
            val volumes: Int = ratio.roundToInt()
            volumeListener.invoke(volumes)
            Log.d(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 185),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 215) + selfChange +
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 217) + maxVolume +
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 89) + this@AudioHelper.currentVolume +
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 90) + ratio
            )
        }
    }

}
