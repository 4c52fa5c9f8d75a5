/*
 * Holds the currently shown guide and a lazily created QuavilorGuide. It dismisses the guide when
 * the view is dismissed, and it decides from the session's message config whether the guide should
 * be shown.
 */
package app.guide.quavilor

import app.config.online.SessionManager
import app.ui.base.binding.GridView
import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide
import core.text.StringCipher

class QuavilorGuideController : GridView() {

    companion object {
        init {
            // 解码结果未被使用
            StringCipher.decode(byteArrayOf(), 56)
        }
    }

    val quavilorGuideLazy: Lazy<QuavilorGuide> = lazy(QuavilorGuideFactory.instance)
    /**
     * Null until a guide is first created, and overwritten on each setup run.
     */
    var guide: Guide? = null

    override fun onDismiss() {
        guide?.dismiss()
    }

    fun shouldShowGuide(): Boolean {
        // True only when a session and a message config both exist and the SDK type is not the
        // default; any missing link yields false.
        return SessionManager.instance.getSession()?.getMessageConfig()?.isSdkTypeDefault()?.not() ?: false
    }
}
