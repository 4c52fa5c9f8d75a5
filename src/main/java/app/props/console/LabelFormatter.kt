/*
 * Builds a one-line text label for a RuleItem from its title, code and tag, with decoded
 * separators between them, and appends its item list when that list has entries.
 */
package app.props.console

import ads.config.model.RuleItem
import text.codec.StringDecoder

object LabelFormatter : (RuleItem) -> String {

    override fun invoke(ruleItem: RuleItem): String {
        val items = ruleItem.items
        // A null list and an empty list both take this short form, which has no item list.
        return if (items.isNullOrEmpty()) {
            "${ruleItem.title}:${ruleItem.code}${StringDecoder.decode(byteArrayOf(), 231)}${ruleItem.tag}]"
        }else {
            // Items are joined as they are, with a decoded separator between each pair.
            val joined = ruleItem.items!!.joinToString(separator = StringDecoder.decode(byteArrayOf(), 228)) { it }
            "${ruleItem.title}:${ruleItem.code}${StringDecoder.decode(byteArrayOf(), 200)}${ruleItem.tag}${StringDecoder.decode(byteArrayOf(), 213)}" +
                    joined + ")"
        }
    }
}
