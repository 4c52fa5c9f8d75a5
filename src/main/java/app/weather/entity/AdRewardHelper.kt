/*
 * Turns a sky condition code into its text through SkyconText.
 */
package app.weather.entity

import app.res.drawable3.weather.model.SkyconText

object AdRewardHelper {
    fun weatherName(skycon: String): String = SkyconText.describe(skycon)
}
