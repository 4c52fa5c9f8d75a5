package app.config.model

import java.io.Serializable

/** What a scene's detail page opens with: the scene, the scenes offered after it, and its ad placement. */
class Selection(
    val type: Int,
    val ids: List<Int>,
    val source: String,
    val adId: String?,
    val landingAdId: String?,
) : Serializable
