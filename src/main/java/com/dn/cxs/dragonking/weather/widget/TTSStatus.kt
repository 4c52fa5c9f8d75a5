package com.dn.cxs.dragonking.weather.widget

/** The state of the speech engine that reads the weather aloud. */
enum class TTSStatus {
    TTSStatus_IDLE,
    TTSStatus_INITIALIZED,
    TTSStatus_FAILED
}
