/*
 * Plays a looping background track as a started service controlled through intent actions.
 * startBgm and stopBgm send "action_play" and "action_stop" through startService, and
 * onStartCommand dispatches on that action. The mediaPlayer field is the only shared state: play
 * creates it lazily or reuses it, while stop and onLowMemory stop it and clear it so the next play
 * builds a new one.
 */
package app.bgm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.logging.AppLogger.Logger
import app.media.FeedRequest
import app.media.PreparedPlayerListener

class BgmService : Service() {

    var mediaPlayer: MediaPlayer? = null

    companion object {
        @JvmStatic
         fun startBgm( act: Context) {
            Logger.log("--start--BgmService")
            val i = Intent(act, BgmService::class.java)
            i.action = "action_play"
            act.startService(i)
        }

        //停止播放音乐
        @JvmStatic
         fun stopBgm(act: Context) {
            val i = Intent(act, BgmService::class.java)
            i.action = "action_stop"
            act.startService(i)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger.log("-BgmService-onCreate--")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Clearing the field matters because a stopped MediaPlayer cannot be started again without
        // preparing, so the next play must create a new one.
        mediaPlayer?.run { stop(); mediaPlayer = null }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("-BgmService-onStartCommand--")
        when (intent?.action) {
            "action_play" ->
                try {
                    // Repeated play intents reuse the existing player, which resumes after a
                    // pause. Looping is set once, only when the player is created.
                    if (mediaPlayer == null) {
                        mediaPlayer =
                            MediaPlayer.create(this, FeedRequest.weather_bgm)
                        mediaPlayer?.also { it.isLooping = true }
                    }
                    // If create returned null, this !! throws and the catch below swallows it, so
                    // that play request does nothing.
                    mediaPlayer!!.setOnPreparedListener(PreparedPlayerListener(this))
                    mediaPlayer?.run { start() }
                } catch (e: Exception) {
                    System.out.print(e.message)
                }
            "action_pause" -> mediaPlayer?.run { pause() }
            "action_stop" -> mediaPlayer?.run { stop(); mediaPlayer = null }
            else -> {}
        }
        // A null intent or an unknown action falls to the else branch and leaves the player
        // unchanged.
        return super.onStartCommand(intent, flags, startId)
    }
}
