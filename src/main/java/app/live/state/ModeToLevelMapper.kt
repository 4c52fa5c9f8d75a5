package app.live.state

import androidx.arch.core.util.Function

// Maps a mode (1..3) to its level; any other mode gets the default 1.2f.
class ModeToLevelMapper(private val owner: FloatState?) : Function<Int, Float> {
    override fun apply(input: Int): Float {
        requireNotNull(owner)
        val i: Int = input
        val level: Float
        if (i == 1) {
            level = 1.0f
        } else {
            level = if (i != 2) {
                if (i == 3) 1.3f else 1.2f
            } else 1.2f
        }
        return level
    }
}
