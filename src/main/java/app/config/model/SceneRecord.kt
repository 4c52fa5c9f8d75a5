/*
 * Holds one scene entry. Its identity (type, key, source path, cacheable flag) is fixed at
 * construction, while display fields such as title, icon, texts, category and enabled state can be
 * changed by callers afterwards. Equality and hashing cover every constructor property, so records
 * compare by content, and toString builds a field-by-field text through the format and decode
 * helpers. Because most properties are var, a record's hash changes whenever one of them is
 * edited.
 */
package app.config.model

import app.util.format.FormatHelpers
import app.util.text.TextHelpers
import codec.text.StringCodec
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * By default label is empty, items and note are absent, timestamp is zero, category is ALL,
 * enabled is false and cacheable is true, so callers need only pass the first eight values; desc
 * is a read-only alias that always returns the current description.
 */
class SceneRecord(
    val type: Int,
    val sceneKey: String,
    val sourcePath: String,
    var title: String,
    var subtitle: String,
    var iconUrl: String,
    var description: CharSequence,
    var summary: CharSequence,
    var label: String = "",
    var items: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var category: SceneCategory = SceneCategory.ALL,
    var note: CharSequence? = null,
    var enabled: Boolean = false,
    val cacheable: Boolean = true,
) {
    // The description, under the name that the clean-up menu reads it by.
    val desc: CharSequence get() = description

    /**
     * Equality and the hash below read the same fifteen properties, which keeps equal records on
     * equal hashes; desc is left out because it only mirrors description. Since most properties
     * are mutable, changing a field of a record already held in a HashSet or used as a HashMap key
     * leaves it under its old hash, where lookups no longer find it.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check skips the field-by-field comparison when a record is compared with
        // itself.
        if (this === other) return true
        // items is compared with ==, which compares the function objects themselves rather than
        // what they do. In the hash below, a null items or note adds 0, and the running value is
        // multiplied by 31 before each field is added, wrapping on Int overflow.
        return other is SceneRecord &&
            type == other.type &&
            sceneKey == other.sceneKey &&
            sourcePath == other.sourcePath &&
            title == other.title &&
            subtitle == other.subtitle &&
            iconUrl == other.iconUrl &&
            description == other.description &&
            summary == other.summary &&
            label == other.label &&
            items == other.items &&
            timestamp == other.timestamp &&
            category == other.category &&
            note == other.note &&
            enabled == other.enabled &&
            cacheable == other.cacheable
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int =
        (
            (
                (
                    (
                        (
                            (
                                (
                                    (
                                        (
                                            (
                                                (
                                                    (
                                                        (type * 31 + sceneKey.hashCode()) * 31 +
                                                            sourcePath.hashCode()
                                                        ) * 31 + title.hashCode()
                                                    ) * 31 +
                                                        subtitle.hashCode()
                                                ) * 31 + iconUrl.hashCode()
                                            ) * 31 +
                                                description.hashCode()
                                            ) * 31 + summary.hashCode()
                                        ) * 31 + label.hashCode()
                                    ) * 31 + (items?.hashCode() ?: 0)
                                ) * 31 +
                                    timestamp.hashCode()
                                ) * 31 + category.hashCode()
                            ) * 31 + (note?.hashCode() ?: 0)
                        ) * 31 + (if (enabled) 1 else 0)
                    ) * 31 + (if (cacheable) 1 else 0)

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        FormatHelpers.build(
            byteArrayOf(-120),
            161,
            StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 36)).append(type)
                .append(StringCodec.decode(byteArrayOf(), 241)).append(sceneKey)
                .append(TextHelpers.decode(byteArrayOf(), 181)).append(sourcePath)
                .append(TextHelpers.decode(byteArrayOf(), 205)).append(title)
                .append(TextHelpers.decode(byteArrayOf(), 105)).append(subtitle)
                .append(TextHelpers.decode(byteArrayOf(), 185)).append(iconUrl)
                .append(TextHelpers.decode(byteArrayOf(), 150)).append(description)
                .append(StringCodec.decode(byteArrayOf(), 139)).append(summary)
                .append(TextHelpers.decode(byteArrayOf(), 230)).append(label)
                .append(StringCodec.decode(byteArrayOf(), 177)).append(items)
                .append(StringCodec.decode(byteArrayOf(), 64)).append(timestamp)
                .append(StringCodec.decode(byteArrayOf(), 112)).append(category)
                .append(TextHelpers.decode(byteArrayOf(), 151)).append(note)
                .append(StringCodec.decode(byteArrayOf(), 183)).append(enabled)
                .append(StringCodec.decode(byteArrayOf(), 210)).append(cacheable),
        )
}
