package com.mc.cpyr.module_player

/** What the video player is doing. */
enum class PlayState {
    READY, BUFFERING, PLAYING, PAUSE, COMPLETE, ERROR
}
