/*
 * Creates a new, empty, insertion-ordered map from strings to string lists per call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> MutableMap<String, MutableList<String>> {
    override fun invoke(): MutableMap<String, MutableList<String>> {
        return linkedMapOf()
    }

}
