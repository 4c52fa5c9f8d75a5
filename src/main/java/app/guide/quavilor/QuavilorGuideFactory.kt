/*
 * Supplies a lambda that creates a new QuavilorGuide each time it is called.
 */
package app.guide.quavilor

import com.vellafen.module.quavilor.manager.QuavilorGuide

object QuavilorGuideFactory {
    /**
     * Passed to lazy as the initializer, so the controller's lazy calls it at most once.
     */
    val instance: () -> QuavilorGuide = {
        QuavilorGuide()
    }
}
