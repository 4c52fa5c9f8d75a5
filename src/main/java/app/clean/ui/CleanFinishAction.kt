/*
 * Provides a no-argument callback that records an action keyed by the clean model's page position,
 * then updates the model's counts with 4.
 */
package app.clean.ui

import app.clean.registry.CacheKeyRegistry
import com.vellafen.module.cyleLor.VideoCleanFragment
import text.codec.StringDecoder

class CleanFinishAction(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val pos = fragment.cleanModel.position
        CacheKeyRegistry.registerAction(
            StringDecoder.decode(byteArrayOf(), 27),
            when (pos) {
                2 -> StringDecoder.decode(byteArrayOf(), 230)
                4 -> StringDecoder.decode(byteArrayOf(), 70)
                else -> StringDecoder.decode(byteArrayOf(), 29)
            }
        )

        fragment.cleanModel.counts.updateCount(4)
    }
}
