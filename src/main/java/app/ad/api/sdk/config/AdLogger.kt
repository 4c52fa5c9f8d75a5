/*
 * Empty object that AdLoggerExt's log extension uses as its receiver.
 */
package app.ad.api.sdk.config

object AdLogger
