/*
 * An empty object with no members, used as the receiver of the info logging extension.
 */
package app.core.base.ad.content

object AdLogger
