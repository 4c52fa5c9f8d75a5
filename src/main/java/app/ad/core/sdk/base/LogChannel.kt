/*
 * Single-value enum; LogChannelExt's printLog extension takes it as receiver.
 */
package app.ad.core.sdk.base

enum class LogChannel {
    DEFAULT,
}
