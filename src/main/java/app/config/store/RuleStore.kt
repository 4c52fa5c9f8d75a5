/*
 * Keeps one shared store of rule data: a RuleSet parsed from embedded text, and a map from type
 * number to registered TypedEntry. The JSON is decoded, logged and parsed only the first time
 * ruleSet is read. A parse error leaves ruleSet null for that instance.
 */
package app.config.store

import app.codec.base64.Base64Decoder
import app.codec.strings.StringDecoder
import app.config.rules.RuleSet
import app.crash.report.LogUtils
import app.model.entries.TypedEntry
import com.google.gson.Gson

class RuleStore {

    /**
     * Keeps insertion order. Registering a type again replaces its entry but keeps the entry's
     * original position.
     */
    val ruleMap: MutableMap<Int, TypedEntry> by lazy {
        LinkedHashMap<Int, TypedEntry>()
    }

    // Parsed from the embedded JSON; null when parsing fails
    val ruleSet: RuleSet? by lazy {
        val json = StringDecoder.decode(byteArrayOf(), 231)

        LogUtils.logWarning(Base64Decoder.decodeWithKey(byteArrayOf(), 210), Base64Decoder.decodeWithKey(byteArrayOf(), 101) + json)

        (try {
            Gson().fromJson(json, RuleSet::class.java)
        } catch (e: Exception) {
            // Prints the parse failure and does not rethrow it.
            e.printStackTrace()
            null
        })
    }

    /**
     * Uses the first rule with a matching type. For example, rules of type 3 with values 5 and 9
     * give 5. It returns 0 when nothing matches or when ruleSet or its list is null.
     */
    fun getValueByType(type: Int): Int = ruleSet?.rules?.firstOrNull { rule ->
        rule.type == type
    }?.value ?: 0

    fun register(entry: TypedEntry) {
        ruleMap[entry.type] = entry
    }

    fun registerTab(entry: TypedEntry) = register(entry)

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 20)
        }

        private val defaultRuleSet = lazy {
            RuleStore()
        }

        // Kotlin's default lazy is synchronized, so concurrent first calls get the same instance.
        fun getInstance() = defaultRuleSet.value
    }
}
