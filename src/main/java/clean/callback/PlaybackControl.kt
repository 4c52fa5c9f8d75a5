/*
 * Declares the start, pause, resume and stop calls a playback controller accepts.
 */
package clean.callback

interface PlaybackControl {

    fun start()

    fun pause()

    fun resume()

    fun stop()
}
