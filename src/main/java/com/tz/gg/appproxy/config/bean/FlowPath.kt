/*
 * Models one flow as a source, a style, an ordered list of path strings and optional sense
 * parameters, and can be serialized. Each path string is split into a path name and an ad name.
 * Every lookup and check first calls parser, which builds the transient name list and the
 * name-to-entry map on demand. Equality, hashing and param all rest on flowKey, which is also
 * built by parser.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) :
    Serializable {
    /**
     * Value type for one parsed path; equals and hashCode both use pathName and adName, so equal
     * entries hash alike.
     */
    class PathEntry(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            return when {
                other === this -> true
                other is PathEntry && pathName == other.pathName && adName == other.adName -> true
                else -> false
            }
        }

        override fun hashCode(): Int {
            var result = pathName.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 84)).append(pathName)
                .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 102)).append(adName)
            return app.util.text.TextHelpers.appendDecoded(byteArrayOf(), 124, builder)
        }
    }

    /**
     * Path names in the order of paths, one per path, with "" for a null or empty path; duplicates
     * are kept.
     */
    @Transient
    private var pathNames = ArrayList<String>()

    /**
     * Keyed by path name; when two paths share a name the later entry replaces the earlier one
     * here, while pathNames keeps both.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    // Lazily fills pathNames, pathHash and the flow key from paths; a deserialized path runs no initializer
    private fun parser() {
        // The declared types are non-null, but these transient fields can still be null after
        // deserialization, so they are reset before use.
        if (pathNames == null) pathNames = ArrayList()
        if (pathHash == null) pathHash = emptyMap()
        // Builds once: a non-empty paths list always puts at least one entry in the map, so later
        // calls skip this; with empty paths nothing is built and step lookups return "".
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val pathHash = hashMapOf<String, PathEntry>()
            pathNames.clear()
            paths.forEach {
                // Only the first two split parts are used: a string without the separator gives
                // (name, ""), and parts a, b, c give (a, b).
                val entry = if (!it.isNullOrEmpty()) it.split(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 96)).run {
                    when {
                        isEmpty() -> PathEntry("", "")
                        size == 1 -> PathEntry(this[0], "")
                        size > 1 -> PathEntry(this[0], this[1])
                        else -> PathEntry("", "")
                    }
                } else PathEntry("", "")
                pathHash.put(entry.pathName, entry)
                pathNames.add(entry.pathName)
            }
            this.pathHash = pathHash
        }
        // A null or empty key means it is not yet built; it becomes from, style and trimmed
        // senseParams joined by one separator, then "/", then every path joined by another.
        if (_flowKey.isNullOrEmpty()) {
            val sense = senseParams.trim()
            _flowKey = paths.joinToString(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 85),
                transform = PassThrough.keyTransform
            )
            _flowKey = "${arrayOf(from, style, sense).joinToString(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 125),
                transform = PassThrough.stepTransform
            )}/" + _flowKey
        }
    }

    val flowKey: String
        get() {
            parser()
            return _flowKey
        }

    @Transient
    private var _flowKey = ""

    fun getStepPath(step: Int): String {
        parser()
        // Steps count from 1: step 1 reads index 0, and step 0, a negative step or one past the
        // end yields "".
        val index = step - 1
        return if (index in pathNames.indices) pathNames[index] else ""
    }

    /**
     * 根据step步骤的pathName，获取paths的选项的AdName配置
     * @param step Int
     * @return String
     */
    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }


    /**
     * 根据first步骤的pathName，获取paths的选项的AdName配置
     * @param first String
     * @return String
     */
    fun getPathAdName(first: String): String {
        parser()
        if (first.isEmpty()) {
            return ""
        }
        return pathHash[first]?.adName ?: ""
    }

    fun containsStep(step: Int): Boolean {
        val path = getStepPath(step)
        return containsPath(path)
    }

    fun containsPath(path: String): Boolean {
        parser()
        if (path.isEmpty()) return false
        return pathHash.containsKey(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance never equals a FlowPath.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as FlowPath
        parser()
        other.parser()
        return flowKey == other.flowKey
    }

    override fun hashCode(): Int {
        parser()
        // Derived from flowKey like equals, so equal flows hash alike.
        return flowKey.hashCode() * 31
    }

    val param: Map<String, String>
        get()  = mapOf(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 220) to flowKey,
        )

    private object PassThrough {
        // Both return their input unchanged, so each joined element appears as is in the key.
        val keyTransform: (String) -> CharSequence = { it }
        val stepTransform: (String) -> CharSequence = { it }
    }
}
