package com.dn.cxs.dragonking.weather.widget

import android.speech.tts.TextToSpeech
import app.ui.common.appcontext.getAppContext

/** The one speech engine of the app: idle until the system engine answers, then ready or failed. */
class TTSManager private constructor() {

    @Volatile
    private var state = TTSStatus.TTSStatus_IDLE

    private val tts: TextToSpeech? = try {
        TextToSpeech(getAppContext()) { status ->
            state = if (status == TextToSpeech.SUCCESS) TTSStatus.TTSStatus_INITIALIZED else TTSStatus.TTSStatus_FAILED
        }
    } catch (e: Exception) {
        state = TTSStatus.TTSStatus_FAILED
        null
    }

    fun getState(): TTSStatus = state

    fun getTts(): TextToSpeech? = tts

    fun isSpeaking(): Boolean = tts?.isSpeaking == true

    companion object {
        private val shared by lazy { TTSManager() }

        @JvmStatic
        fun getInstance(): TTSManager = shared
    }
}
