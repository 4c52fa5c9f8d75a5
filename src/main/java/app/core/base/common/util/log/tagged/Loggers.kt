/*
 * Makes a new TaggedLogger for the tag on every call, with nothing cached or shared.
 */
package app.core.base.common.util.log.tagged

object Loggers {
    @JvmStatic
    fun forTag(tag: String): TaggedLogger = TaggedLogger(tag)
}
