/*
 * Drives a background music service through its play, pause and stop actions, using Robolectric's
 * shadow media player. Each test first makes every data source report 1000 ms of media with no
 * preparation delay. The service's player is read through its mediaPlayer field. Play sets up a
 * looping player that is playing once the looper runs, and stop leaves the field null. A play
 * after a pause resumes the same player instance.
 */
package app.bgm

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {

    @Test
    fun playLoopsTheMusicAndStopReleasesIt() {
        // MediaInfo(1000, 0) is a duration of 1000 ms and a preparation delay of 0, so a prepare
        // completes as soon as the main looper is idled.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val controller = Robolectric.buildService(BgmService::class.java).create()
        val service = controller.get()

        // Each command gets a new start id, 1, 2 and so on, as the system would give them.
        service.onStartCommand(Intent(service, BgmService::class.java).setAction("action_play"), 0, 1)
        val player = service.mediaPlayer
        assertNotNull(player)
        assertTrue(player!!.isLooping)
        // The player reports playing only after the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)

        service.onStartCommand(Intent(service, BgmService::class.java).setAction("action_stop"), 0, 2)
        assertNull(service.mediaPlayer)
    }

    @Test
    fun aPlayAfterAPauseResumesTheMusic() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val service = Robolectric.buildService(BgmService::class.java).create().get()
        service.onStartCommand(Intent(service, BgmService::class.java).setAction("action_play"), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The instance is captured before the pause, so the last check fails if the service
        // replaces the player instead of resuming it.
        val player = service.mediaPlayer!!
        // As on a device, a player refuses a call that its state doesn't allow, such as a second prepare.
        shadowOf(player).invalidStateBehavior = InvalidStateBehavior.EMULATE

        service.onStartCommand(Intent(service, BgmService::class.java).setAction("action_pause"), 0, 2)
        // Pause is checked right after the command, without idling the looper.
        assertFalse(player.isPlaying)
        service.onStartCommand(Intent(service, BgmService::class.java).setAction("action_play"), 0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)
    }
}
