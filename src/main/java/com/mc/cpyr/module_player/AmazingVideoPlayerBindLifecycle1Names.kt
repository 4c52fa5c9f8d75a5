package com.mc.cpyr.module_player

import com.google.android.exoplayer2.SimpleExoPlayer

// The player's play-when-ready switch under the name that AmazingVideoPlayerBindLifecycle1 calls.
internal fun SimpleExoPlayer.oo0OO00(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
