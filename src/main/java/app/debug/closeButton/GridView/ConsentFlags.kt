/*
 * Implements FeatureFlags by answering false to every support, permission, enable and block query,
 * whatever flag number is passed.
 */
package app.debug.closeButton.GridView

import app.config.api.FeatureFlags

internal class ConsentFlags: FeatureFlags {

    override fun isSupported(flag: Int): Boolean {
        return false
    }

    override fun isAllowed(flag: Int): Boolean {
        return false
    }

    override fun isEnabled(flag: Int): Boolean {
        return false
    }

    override fun isBlocked(flag: Int): Boolean {
        return false
    }

}
