/*
 * Supplies a new ScenesManager each time it is invoked as a function.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> ScenesManager {
    override fun invoke(): ScenesManager {
        return ScenesManager()
    }

}
