/*
 * Four yes-or-no queries about a feature identified by integer code.
 */
package app.config.api

interface FeatureFlags {
    fun isEnabled(featureCode: Int): Boolean

    fun isAllowed(featureCode: Int): Boolean

    fun isBlocked(featureCode: Int): Boolean

    fun isSupported(featureCode: Int): Boolean
}
