/*
 * Single-value enum that AdLogger.info takes as its first argument.
 */
package app.ad.sdk.base.config

enum class LogLabel {
    DEFAULT,
}
