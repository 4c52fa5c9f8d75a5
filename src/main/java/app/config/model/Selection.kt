package app.config.model

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.io.Serializable

/** What a scene's detail page opens with: the scene, the scenes offered after it, and its ad placement. */
class Selection(
    val type: Int,
    val ids: List<Int>,
    val source: String,
    val adId: String?,
    landingAdId: String?,
) : Serializable {
    // The scenes offered after this one, or null when none is.
    fun sceneIds(): List<Int>? = ids.ifEmpty { null }

    // An offered scene's title, as its landing names it.
    fun sceneName(id: Int): String? = ScenesManager.getInstance().getScene(id)?.getCache()?.title
}
