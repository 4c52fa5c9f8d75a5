/*
 * Maps a confidence value to one of six tiers and to a small random count, with lower confidence
 * giving wider ranges and larger counts.
 */
package app.settings.precision

import kotlin.random.Random

class DefaultRangeSelector : RangeSelector {

    /**
     * Six ranges, matching the six indices 0 to 5 that tierIndex can return.
     */
    override fun ranges(): List<IntRange> = listOf(
        IntRange(400, 600),   // 0
        IntRange(300, 400),   // 1
        IntRange(200, 300),   // 2
        IntRange(100, 200),   // 3
        IntRange(30, 50),     // 4
        IntRange(10, 25),     // 5
    )

    /**
     * Float ranges include both ends, so a boundary value goes to the lower tier: 40.0 gives 0, 45
     * gives 1, 80.0 gives 4. Values below 0 or NaN fall to else and give 5.
     */
    override fun tierIndex(confidence: Float): Int = when {
        confidence in 0.0f..40.0f -> 0
        confidence in 40f..50.0f  -> 1
        confidence in 50.0f..60.0f -> 2
        confidence in 60.0f..70.0f -> 3
        confidence in 70.0f..80.0f -> 4
        confidence >= 80 -> {
            // The comparison with 90 is not used; this tier keeps the default index.
            confidence.compareTo(90.0f)
            5
        }
        else -> 5
    }

    /**
     * IntRange.random includes both ends, so 30 gives 7 to 15.
     */
    override fun randomInRange(confidence: Float): Int {
        val r = Random
        return when {
            confidence in 0.0f..40.0f -> IntRange(7, 15).random(r)
            confidence in 40f..50.0f -> IntRange(3, 7).random(r)
            confidence in 50.0f..60.0f -> IntRange(2, 5).random(r)
            confidence in 60.0f..70.0f -> IntRange(2, 3).random(r)
            confidence in 70.0f..80.0f -> 2
            // 85 gives 1 or 2. Values above 90, below 0 or NaN give 1.
            confidence in 80.0f..90.0f -> IntRange(1, 2).random(r)
            else -> 1
        }
    }
}
