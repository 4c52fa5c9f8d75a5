/*
 * Ties an AmazingVideoPlayer to a lifecycle: resume restarts playback, pause pauses it, and
 * destroy clears overlay views and releases the underlying player. On resume and pause, a
 * spherical GL surface, if the player view uses one, is resumed or paused too. Resume and destroy
 * also publish a play state to the player's LiveData.
 */
package com.mc.cpyr.module_player

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

import shared.app.modules.player.AmazingVideoPlayer
import shared.app.modules.player.PlayStateEvent
import shared.tools.text.codec.strings.StringDecoder
import support.strings.TextDecoder

/**
 * 将player与生命周期进行绑定
 */
class AmazingVideoPlayerBindLifecycle1(private val player: AmazingVideoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                player.playerView.videoSurfaceView.let {
                    if (it is SphericalGLSurfaceView) it.onResume()
                }
                Log.i(StringDecoder.decode(byteArrayOf(), 181), TextDecoder.decode(byteArrayOf(), 178))
                // Playback starts, or continues, as soon as the player is ready.
                player.player.setPlayWhenReady(true)
                // Assigning value directly needs the main thread, where lifecycle callbacks are
                // delivered.
                player.stateLiveData.value = PlayStateEvent(PlayState.PLAYING)
            }
            Lifecycle.Event.ON_PAUSE-> {
                player.playerView.videoSurfaceView.let {
                    if (it is SphericalGLSurfaceView) it.onPause()
                }
                player.pause()
            }
            Lifecycle.Event.ON_DESTROY-> {
                // Overlay views are cleared before release, so none outlive the player.
                player.playerView.let {
                    it.overlayFrameLayout?.removeAllViews()
                }
                // Release the player.
                player.player.release()
                // COMPLETE is published after release, so observers learn playback has ended.
                player.stateLiveData.value = PlayStateEvent(PlayState.COMPLETE)
            }
            else -> {
                //do nothing   Lifecycle.Event.ON_CREATE,Lifecycle.Event.ON_START...
            }
        }
    }
}
