/*
 * Holds limit, default 50, and enabled, default true; reset sets limit back to 50 after the parent
 * reset.
 */
package app.settings2

import app.model2.Stamped

data class Settings2(
    var limit: Int = 50,
    var enabled: Boolean = true
) : Stamped() {
    
    override fun reset() {
        super.reset()
        limit = 50
    }
}
