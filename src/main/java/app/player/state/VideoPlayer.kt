/*
 * Wraps one ExoPlayer instance and a controller-less PlayerView to play a single URL in a loop,
 * publishing coarse playback states through a LiveData. play() takes the view off any previous
 * parent, loads a progressive media source and prepares the player. The view is added to the
 * caller's container only when the player first reports READY, and the attached flag records that.
 * A lifecycle observer pauses playback on ON_PAUSE and releases the player on ON_DESTROY. The
 * video-size listener chooses the resize mode from the video's orientation.
 */
package app.player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.player.common.report.EventReporter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.module_player.PlayState

class VideoPlayer(private val context: Context, private var owner: LifecycleOwner) {

    lateinit var playerView: PlayerView
    lateinit var container: FrameLayout

    /**
     * Written only with postValue, so states can be set from any thread; observers see only the
     * latest value when several posts land before the main thread runs.
     */
    val stateLiveData = MutableLiveData<PlayStateHolder>()

    /**
     * True once playerView has been added to container on a READY event; play() resets it after
     * removing the view, so the view is never added twice.
     */
    private var attached = false

    lateinit var player: SimpleExoPlayer

    private val videoListener = object: VideoListener {
        // Logs the video size and the screen size, then fixes whichever side is longer: 1920x1080
        // gives RESIZE_MODE_FIXED_WIDTH, while 1080x1920 or a square 720x720 gives
        // RESIZE_MODE_FIXED_HEIGHT.
        override fun onVideoSizeChanged( width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float ) {
            val ratio = width / height
            val sizeTag = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 44)
            val sizeText = StringBuilder()
            app.util.text.TextHelpers.appendDecodedAndInt(byteArrayOf(), 126, sizeText, width)
            app.util.text.TextHelpers.appendDecodedAndInt(byteArrayOf(), 114, sizeText, height)
            Log.i(sizeTag, sizeText.append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 56)).append(ratio).toString())
            val screenTag = oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 245)
            val screenText = StringBuilder()
                    .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 227))
                    .append(context.resources.displayMetrics.widthPixels)
                    .append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 151))
            app.util.text.TextHelpers.logWithInt(screenText, context.resources.displayMetrics.heightPixels, screenTag)
            if (width > height) {
                playerView.resizeMode = RESIZE_MODE_FIXED_WIDTH
            } else {
                playerView.resizeMode = RESIZE_MODE_FIXED_HEIGHT
            }
        }
    }

    private val playerEventListener = object: Player.EventListener {
        override fun onPlayerStateChanged( playWhenReady: Boolean, playbackState: Int ) {
            Log.i(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 144),
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 73) + playWhenReady)
        }

        // Maps ExoPlayer states onto PlayState; STATE_IDLE is reported as ERROR, so a player that
        // becomes idle for any reason shows up as an error.
        override fun onPlaybackStateChanged( playbackState: Int ) {
            Log.i(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 155),
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 181) + playbackState)
            when(playbackState) {
                Player.STATE_READY -> {
                    // Relies on play() having set the lateinit container first; a READY event
                    // before any play() call would throw here.
                    if (!attached) {
                        EventReporter.getInstance()
                                .report(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 28))
                        container.addView(playerView)
                        attached = true
                    }
                    stateLiveData.postValue(PlayStateHolder(PlayState.READY))
                }
                Player.STATE_BUFFERING -> {
                    stateLiveData.postValue(PlayStateHolder(PlayState.BUFFERING))
                }
                Player.STATE_ENDED -> {
                    stateLiveData.postValue(PlayStateHolder(PlayState.COMPLETE))
                }
                Player.STATE_IDLE -> {
                    stateLiveData.postValue(PlayStateHolder(PlayState.ERROR))
                }
            }
        }

    }

    /**
     * Builds the view and player, registers both listeners, and hooks the owner's lifecycle, so
     * construction belongs on the main thread where lifecycle observers must be added.
     */
    init {
        playerView = PlayerView(context)
        player = SimpleExoPlayer.Builder(context).build()
        playerView.useController = false
        playerView.player = player
        player.addVideoListener(videoListener)
        player.addListener(playerEventListener)

        bindLifecycle()
    }

    private fun bindLifecycle() {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> pause()
                    // After release the same player cannot be prepared again, so this VideoPlayer
                    // is unusable once the owner is destroyed.
                    Lifecycle.Event.ON_DESTROY -> player.release()
                    else -> Unit
                }
            }
        })
    }

    /**
     * Starts playback of url in container; block runs with stateLiveData as receiver so the caller
     * can attach observers right after prepare.
     */
    fun play( container: FrameLayout, url: String, block: (MutableLiveData<PlayStateHolder>.() -> Unit)) {
        this.container = container
        val playerView = playerView
        EventReporter.getInstance()
                .report(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 37))
        // Detaches the view from wherever it sits, which may be the old container, so the READY
        // handler can add it to the new one.
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).apply {
                val index = indexOfChild(playerView)
                if (index >= 0) {
                    removeViewAt(index)
                    attached = false
                }
            }
        }
        playerView.player = player
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))

        player.setMediaSource(mediaSource)
        // default attributes, with the player handling audio focus
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Playback starts by itself once prepared, and REPEAT_MODE_ONE loops the single item, so
        // STATE_ENDED and COMPLETE should not normally follow.
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()

        block.invoke(stateLiveData)
    }

    /**
     * Also called from ON_PAUSE; PAUSE is posted even if playback had not started.
     */
    fun pause() {
        player.pause()
        stateLiveData.postValue(PlayStateHolder(PlayState.PAUSE))
    }

}
