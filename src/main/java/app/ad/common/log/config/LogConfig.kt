/*
 * Empty object that LogConfigExt's info extension uses as its receiver.
 */
package app.ad.common.log.config

object LogConfig
