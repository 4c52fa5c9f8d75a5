/*
 * Builds a debug console list that shows, for the current ad session, a series of text summaries
 * of its configuration, status values and stored counters. onCreateView inflates the list binding
 * and keeps it, so that onActivityCreated can set the title and getRecyclerView can hand the list
 * to the parent class. loadItems supplies thirteen item objects in a fixed order. Each item
 * extends ValueFormatter: its checkState fetches the current session, pulls one value out of it
 * and formats that value, and it returns a fixed decoded message when either the session or the
 * value is missing. Several items also await counters from the default count store, read under
 * keys that are decoded from byte arrays at call time, and joinItems in the companion turns item
 * lists into text.
 */
package app.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.codec.StringCodec
import app.data.store.CountStores
import app.props.config.AdModel
import app.debug.AppProxy
import ads.config.model.AdConfig
import app.props.config.bean.ExtraConfig
import app.props.config.bean.ItemGroup
import app.props.config.bean.StatusInfo
import app.props.config.bean.TypeGroup
import app.props.counter.SessionCounter
import ui.binding.ConsoleListBinding
import app.util.codec.TextCodec
import app.util.text.TextHelpers
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx2.await

class ConsoleFragment3 : ConsoleFragment4() {
    /**
     * This is lateinit, so reading it in onActivityCreated or getRecyclerView before onCreateView
     * has assigned it throws an UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the super call and depends on binding already having been set by
        // onCreateView.
        binding.title = StringCodec.decode(byteArrayOf(), 103)
    }

    /**
     * Stores the typed binding for later use and returns the same object to the parent as a plain
     * ViewDataBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val listBinding = ConsoleListBinding.inflate(inflater, container, false)
        binding = listBinding
        return listBinding
    }

    /**
     * The initial capacity of 16 is above the thirteen items added, so the list never has to grow.
     * Items are handed over in the order of the addItem calls.
     */
    override suspend fun loadItems(): ArrayList<ConsoleFragment4.ConsoleItem> {
        val list = ArrayList<ConsoleFragment4.ConsoleItem>(16)
        list.addItem(FirstDelayItem())
        list.addItem(RawDump())
        list.addItem(TypeTriple())
        list.addItem(ItemSummary())
        list.addItem(BracedValue())
        list.addItem(InfoSummary())
        list.addItem(CountUnitFunction())
        list.addItem(CounterSummary())
        list.addItem(PositionSummary())
        list.addItem(DetailSummary())
        list.addItem(StatusSummary())
        list.addItem(CountSummary())
        list.addItem(ListDump())
        return list
    }

    /**
     * This is only valid once onCreateView has run, because it reads the lateinit binding.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Template for one console row. F is whatever single value the row reads from the session, and
     * subclasses supply only extractValue and formatResult.
     */
    abstract class ValueFormatter<F>(
        title: CharSequence
    ) :
        ConsoleFragment4.SimpleConsoleItem(title) {

        /**
         * There are two early exits, each with its own decoded message. If there is no current
         * session, extractValue is never called. If the session exists but extractValue gives
         * null, formatResult is never called.
         */
        override suspend fun checkState(): CharSequence {

            val model = AppProxy.currentSession()
                ?: return StringCodec.decode(byteArrayOf(), 83)
            val value = extractValue(model)
                ?: return StringCodec.decode(byteArrayOf(), 19)
            return formatResult(model, value)
        }

        /**
         * This is only called with a non-null value and a live session, and it may suspend, for
         * example while awaiting store counters.
         */
        abstract suspend fun formatResult(model: AdModel, value: F): CharSequence

        /**
         * Returning null here counts as a missing value and short-circuits checkState.
         */
        abstract fun extractValue(model: AdModel): F?
    }

    /**
     * Fixes the extracted value to the session's adConfig, so a session without one shows the
     * missing-value message and subclasses only write formatResult.
     */
    abstract class TextFormatter(title: CharSequence) :
        ValueFormatter<AdConfig>(title) {
        override fun extractValue(model: AdModel): AdConfig? {
            return model.adConfig
        }
    }

    class FirstDelayItem : TextFormatter(StringCodec.decode(byteArrayOf(), 206)) {
        /**
         * Wraps the time and its unit label in a TimeLabelMapper, passes it to the session
         * counter's getItem, and suspends in await until that source produces its result. An error
         * from the source propagates out through formatResult.
         */
        suspend fun getDelayStatus(time: Long, unit: String?): String {

            val status =
                SessionCounter.observe().getItem(
                    TimeLabelMapper(
                        time,
                        unit
                    )
                )
            return status.await()
        }

        override suspend fun formatResult(model: AdModel, value: AdConfig) =
            formatDelayStatus(value)

        /**
         * The six delay lookups are awaited one after another, not in parallel, so the total wait
         * is the sum of all six. The first result starts the builder, each later one is appended
         * after a decoded separator, and the last helper call returns the finished string.
         */
        suspend fun formatDelayStatus(config: AdConfig): String {
            val first = getDelayStatus(config.firstDelay, TextCodec.decode(byteArrayOf(), 157))
            val second = getDelayStatus(config.secondDelay, StringCodec.decode(byteArrayOf(), 46))
            val third = getDelayStatus(config.thirdDelay, TextCodec.decode(byteArrayOf(), 212))
            val fourth = getDelayStatus(config.fourthDelay, StringCodec.decode(byteArrayOf(), 98))
            val fifth = getDelayStatus(config.fifthDelay, TextCodec.decode(byteArrayOf(), 146))
            val sixth = getDelayStatus(config.sixthDelay, TextCodec.decode(byteArrayOf(), 4))
            val builder = TextHelpers.builderOf(first)
            TextHelpers.appendDecoded(byteArrayOf(), 250, builder, second)
            TextHelpers.appendDecodedValue(byteArrayOf(), 174, builder, third)
            TextHelpers.appendDecodedValue(byteArrayOf(), 117, builder, fourth)
            TextHelpers.appendDecodedValue(byteArrayOf(), 177, builder, fifth)
            return TextHelpers.appendDecodedTail(byteArrayOf(), 58, builder, sixth)
        }
    }

    class PositionSummary : TextFormatter(StringCodec.decode(byteArrayOf(), 39)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig) =
            summarizePosition(value)

        /**
         * The counter lookup finishes before any text is built, so a slow store delays the whole
         * row.
         */
        suspend fun summarizePosition(config: AdConfig): String {
            val items = config.positionItems
            val joined = if (items != null) joinItems(items) else null
            val store = CountStores.getDefault()
            // the counter key is decoded in place before use
            val bs = byteArrayOf()
            // The loop walks from the end toward the start, so each byte is combined with its
            // predecessor's original value. For bytes a, b, c, c becomes c xor b before b becomes
            // b xor a. Byte 0 is then combined with the constant on the next line.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (21 xor bs[0].toInt()).toByte()
            // The count is nullable. If no value comes back, StringBuilder.append writes the text
            // null in its place.
            val count: Int? = store.getCount(String(bs, Charsets.UTF_8)).await()
            val maxCount = config.maxCount
            val buf = StringBuilder()
            buf.append(TextCodec.decode(byteArrayOf(), 253))
            buf.append(config.position)
            TextHelpers.appendDecodedValue(byteArrayOf(), 88, buf, joined)
            // The row reads as the count, then an opening parenthesis, then maxCount; for example,
            // 2 and 5 give 2(5 before finishDecoded closes the text.
            val result = buf.append(TextCodec.decode(byteArrayOf(), 150)).append(count)
                .append('(').append(maxCount)
            return TextHelpers.finishDecoded(byteArrayOf(), 129, result)
        }
    }

    /**
     * Reads the session's statusInfo and prints its toString, then a decoded separator, then its
     * extra field, and closes with a bracket.
     */
    class RawDump : ValueFormatter<StatusInfo>(StringCodec.decode(byteArrayOf(), 86)) {
        override suspend fun formatResult(model: AdModel, value: StatusInfo): CharSequence {
            return "$value${StringCodec.decode(byteArrayOf(), 248)}${value.extra}]"
        }

        override fun extractValue(model: AdModel): StatusInfo? {
            return model.statusInfo
        }
    }

    class TypeTriple : ValueFormatter<TypeGroup>(StringCodec.decode(byteArrayOf(), 65)) {
        /**
         * Each of the four slots is optional. A missing slot, or one with a null type, is appended
         * as the text null in its place; for example, a missing second slot shows null between the
         * first and third types.
         */
        override suspend fun formatResult(model: AdModel, value: TypeGroup): CharSequence {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 69))
                .append(value.first?.type)
                .append(StringCodec.decode(byteArrayOf(), 252))
                .append(value.second?.type)
                .append(TextCodec.decode(byteArrayOf(), 130))
                .append(value.third?.type)
                .append(TextCodec.decode(byteArrayOf(), 213))
            // The fourth type and the closing brace are added by the helper, which also returns
            // the built text.
            return TextHelpers.appendAndBuild(builder, value.fourth?.type, '}')
        }

        override fun extractValue(model: AdModel): TypeGroup? {
            return model.typeGroup
        }
    }

    /**
     * Prints the list label and the joined list items from adConfig, then closes with a brace.
     */
    class ListDump : TextFormatter(TextCodec.decode(byteArrayOf(), 13)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig): CharSequence {
            val items = value.listItems
            // A null list stays null and prints as the text null when concatenated, while an empty
            // list becomes an empty string through joinItems, so the two cases look different.
            val joined = if (items != null) joinItems(items) else null
            return TextCodec.decode(byteArrayOf(), 1) + value.listLabel +
                StringCodec.decode(byteArrayOf(), 59) + joined + "}"
        }
    }

    /**
     * Wraps the extra config's toString in braces.
     */
    class BracedValue : ValueFormatter<ExtraConfig>(TextCodec.decode(byteArrayOf(), 240)) {
        override suspend fun formatResult(model: AdModel, value: ExtraConfig): CharSequence {
            return "{$value}"
        }

        override fun extractValue(model: AdModel): ExtraConfig? {
            return model.extraConfig
        }
    }

    class ItemSummary : ValueFormatter<ItemGroup>(StringCodec.decode(byteArrayOf(), 203)) {
        override suspend fun formatResult(model: AdModel, value: ItemGroup): CharSequence {
            val items = value.items
            // A null item list is counted as 0, so a null list and an empty list both show 0.
            val count = items?.size ?: 0
            return TextCodec.decode(byteArrayOf(), 244) + count
        }

        override fun extractValue(model: AdModel): ItemGroup? {
            return model.itemGroup
        }
    }

    class InfoSummary : TextFormatter(StringCodec.decode(byteArrayOf(), 237)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig): CharSequence {
            val firstText = value.firstText
            val secondText = value.secondText
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 209, builder, firstText)
            TextHelpers.appendDecoded(byteArrayOf(), 25, builder, secondText)
            // Both optional texts are appended through helpers first, and info always comes last,
            // after a decoded label.
            return builder.append(StringCodec.decode(byteArrayOf(), 83))
                .append(value.info).toString()
        }
    }

    class CountSummary : TextFormatter(StringCodec.decode(byteArrayOf(), 37)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig) =
            describeCount(value)

        suspend fun describeCount(config: AdConfig): String {
            val items = config.countItems
            val joined = if (items != null) joinItems(items) else null
            val store = CountStores.getDefault()
            // the counter key is decoded in place before use
            val bs = byteArrayOf()
            // This loop has a fixed upper index, so it chains indices 12 down to 1 and leaves any
            // later bytes untouched. The same end-to-start order keeps each step using an
            // unchanged predecessor.
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (237 xor bs[0].toInt()).toByte()
            val count: Int? = store.getCount(String(bs, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 130))
            builder.append(config.countLabel)
            TextHelpers.appendDecoded(byteArrayOf(), 153, builder, joined)
            val result = builder.append(StringCodec.decode(byteArrayOf(), 54)).append(count)
            return TextHelpers.closeDecoded(byteArrayOf(), 98, result)
        }
    }

    class CountUnitFunction : ValueFormatter<List<WinMsg>?>(TextCodec.decode(byteArrayOf(), 99)) {
        override suspend fun formatResult(model: AdModel, value: List<WinMsg>?): CharSequence {
            // Because checkState already turns a null list into the missing-value message, this
            // branch in practice only catches an empty list.
            return if (value.isNullOrEmpty()) {
                StringCodec.decode(byteArrayOf(), 5)
            } else {
                // number of messages per category type
                val counts = ArrayMap<String, Int>(4)
                for (msg in value) {
                    // Tallies the messages per category type; for example, types A, B, A give A=2
                    // and B=1.
                    val count = counts[msg.cateType] ?: 0
                    counts[msg.cateType] = count + 1
                }
                val builder = StringBuilder()
                // ArrayMap orders its entries by its internal hash layout, not by the order in
                // which the messages arrive, so the categories may print in any order.
                for (entry in counts.entries) {
                    // A separator goes only between entries, never before the first one.
                    if (builder.isNotEmpty()) {
                        builder.append(StringCodec.decode(byteArrayOf(), 103))
                    }
                    builder.append(entry.key)
                    builder.append(StringCodec.decode(byteArrayOf(), 25))
                    builder.append(entry.value)
                }
                // Gives the total number of messages first, then the per-category breakdown, and
                // closes with a brace.
                StringCodec.decode(byteArrayOf(), 189) + value.size +
                    StringCodec.decode(byteArrayOf(), 39) + builder.toString() + "}"
            }
        }

        override fun extractValue(model: AdModel): List<WinMsg>? {
            return model.winMsgs
        }
    }

    class CounterSummary : TextFormatter(TextCodec.decode(byteArrayOf(), 32)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig) =
            describeCounter(value)

        suspend fun describeCounter(config: AdConfig): String {
            val limit = config.countLimit
            val store = CountStores.getDefault()
            // the counter key is decoded in place before use
            val bs = byteArrayOf()
            // Chains indices 14 down to 1 from the end toward the start, and then combines byte 0
            // with its own constant.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (117 xor bs[0].toInt()).toByte()
            val count: Int? = store.getCount(String(bs, Charsets.UTF_8)).await()
            val items = config.counterItems
            val joined = if (items != null) joinItems(items) else null
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 16, builder, joined)
            // Ends with the count and the limit in parentheses; for example, count 3 and limit 5
            // give 3(5), and a missing count gives null(5).
            return builder.append(StringCodec.decode(byteArrayOf(), 222)).append(count)
                .append('(').append(limit).append(')').toString()
        }
    }

    class DetailSummary : TextFormatter(TextCodec.decode(byteArrayOf(), 254)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig) =
            describeDetails(value)

        /**
         * The counter is awaited before all the other fields are read. The text then combines the
         * id, the optional texts, the joined items, and the count against maxShows.
         */
        suspend fun describeDetails(config: AdConfig): String {
            val maxShows = config.maxShows
            val store = CountStores.getDefault()
            // the counter key is decoded in place before use
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (147 xor bs[0].toInt()).toByte()
            val count: Int? = store.getCount(String(bs, Charsets.UTF_8)).await()
            val detailText = config.detailText
            val firstText = config.firstText
            val secondText = config.secondText
            val extraText = config.extraText
            val items = config.detailItems
            val joined = if (items != null) joinItems(items) else null
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 160))
            builder.append(config.detailId)
            TextHelpers.appendDecodedValue(byteArrayOf(), 190, builder, detailText)
            TextHelpers.appendDecodedValue(byteArrayOf(), 248, builder, joined)
            builder.append(TextCodec.decode(byteArrayOf(), 25))
            builder.append(count)
            builder.append('(')
            builder.append(maxShows)
            TextHelpers.appendDecodedValue(byteArrayOf(), 178, builder, firstText)
            TextHelpers.appendDecoded(byteArrayOf(), 159, builder, extraText)
            // The helper appends the second text last and returns the finished string.
            return TextHelpers.appendDecodedLast(byteArrayOf(), 131, builder, secondText)
        }
    }

    class StatusSummary : TextFormatter(StringCodec.decode(byteArrayOf(), 92)) {
        override suspend fun formatResult(model: AdModel, value: AdConfig) =
            describeStatus(value)

        suspend fun describeStatus(config: AdConfig): String {
            val items = config.statusItems
            val joined = if (items != null) joinItems(items) else null
            val statusText = config.statusText
            val store = CountStores.getDefault()
            // the counter keys are decoded in place before use
            val bs = byteArrayOf()
            // This is the first of two keys, chained from index 14 down to 1 in the same
            // end-to-start way.
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (60 xor bs[0].toInt()).toByte()
            val firstCount: Int? = store.getCount(String(bs, Charsets.UTF_8)).await()
            val secondStore = CountStores.getDefault()
            val keyBytes = byteArrayOf()
            // The second key is chained from index 17 down to 1, on its own array, with its own
            // store lookup.
            for (i in 17 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            // XOR with 0 leaves byte 0 unchanged, so for this key only the chaining loop alters
            // the bytes.
            keyBytes[0] = (keyBytes[0].toInt() xor 0).toByte()
            // Unlike the other reads, this getCount call passes an extra argument of 0. It is
            // awaited after the first read completes.
            val secondCount: Int? = secondStore.getCount(String(keyBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 75))
            builder.append(config.status)
            builder.append(TextCodec.decode(byteArrayOf(), 244))
            builder.append(config.statusDetail)
            TextHelpers.appendDecodedValue(byteArrayOf(), 140, builder, joined)
            TextHelpers.appendDecodedValue(byteArrayOf(), 144, builder, statusText)
            // The second count is printed before the first, with a decoded label between them.
            val result = builder.append(StringCodec.decode(byteArrayOf(), 39)).append(secondCount)
                .append(StringCodec.decode(byteArrayOf(), 64)).append(firstCount)
            return TextHelpers.closeDecoded(byteArrayOf(), 213, result)
        }
    }

    companion object {
        /**
         * Joins the items with the default separator; an empty list gives an empty string.
         */
        fun joinItems(items: List<AdConfig.AdItem>): String {
            return if (items.isEmpty()) {
                ""
            } else {
                // A new LabelFormatter renders each item, and joinToString uses its default
                // separator, a comma and a space; for example, items rendered as x and y give x,
                // y.
                items.joinToString { LabelFormatter().invoke(it) }
            }
        }
    }
}
