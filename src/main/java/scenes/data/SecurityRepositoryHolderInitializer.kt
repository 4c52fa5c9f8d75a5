/*
 * Zero-argument singleton lambda that lazy calls to build a fresh NetworkCheckImpl for
 * SecurityRepositoryHolder.
 */
package scenes.data

import app.network.check.NetworkCheckImpl
import kotlin.jvm.internal.Lambda

object SecurityRepositoryHolderInitializer : Lambda<Any?>(0), () -> Any? {
    val instance = SecurityRepositoryHolderInitializer
    override fun invoke(): Any? {
        return NetworkCheckImpl()
    }
}
