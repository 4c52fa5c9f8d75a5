/*
 * An empty object with no members, used as the receiver of the logInfo extension.
 */
package app.core.common.support.logger

object AdLogger
