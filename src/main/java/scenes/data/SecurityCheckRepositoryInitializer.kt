/*
 * Singleton factory that lazy invokes in SecurityCheckRepository. Each call returns a new
 * SecurityCheckImpl.
 */
package scenes.data

import app.network.check.SecurityCheckImpl
import kotlin.jvm.internal.Lambda

object SecurityCheckRepositoryInitializer : Lambda<Any?>(0), () -> Any? {
    val instance = SecurityCheckRepositoryInitializer
    override fun invoke(): Any? {
        return SecurityCheckImpl()
    }
}
