/*
 * Zero-argument function object that lazy calls once per holder. Each invoke returns a new
 * ToolImpl.
 */
package scenes.data

import app.network.check.ToolImpl
import kotlin.jvm.internal.Lambda

object SecondarySecurityRepositoryHolderInitializer : Lambda<Any?>(0), () -> Any? {
    /**
     * Points back to the object itself, so every holder passes the same singleton to lazy.
     */
    val instance = SecondarySecurityRepositoryHolderInitializer
    override fun invoke(): Any? {
        return ToolImpl()
    }
}
