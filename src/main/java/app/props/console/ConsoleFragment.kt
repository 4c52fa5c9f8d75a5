/*
 * Builds a console list screen whose rows are loaded asynchronously. The binding is created in
 * inflateBinding, which must run before onActivityCreated and getRecyclerView read it. loadItems
 * works on the IO dispatcher: it restores an asset directory name from chained XOR bytes and lists
 * that directory, then loads values from a DefaultValueSource. Two VersionItem rows come first,
 * added only when those values are non-empty, followed by one DashTail row per asset name.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.props.console.ConsoleFragment4.ConsoleItem
import app.props.console.ConsoleFragment4.SimpleConsoleItem
import ui.binding.ConsoleListBinding
import app.proxy.core.values.DefaultValueSource
import app.proxy.core.values.ValueSource
import app.support.text.codec.impl.StringCodec
import codec.strings.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class ConsoleFragment : ConsoleFragment4() {

    /**
     * Assigned only in inflateBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsoleListBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringCodec.decode(byteArrayOf(), 21))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    private class DashTail(title: CharSequence) : SimpleConsoleItem(title) {
        // A "head-tail" title keeps the head as title and shows the tail as status
        override suspend fun loadStatus(): CharSequence {
            // Splits at the first dash only and also rewrites title, so "abc-def" shows title
            // "abc" with status "def". A second call then finds no dash and returns statusText.
            val i = title.indexOf('-')
            if (i != -1) {
                val sub = title.subSequence(i + 1, title.length)
                title = title.subSequence(0, i)
                return sub
            }
            return statusText
        }
    }

    private class VersionItem(
        title: CharSequence,
        private val versionInfo: ValueSource,
        private val abi: String,
    ) : SimpleConsoleItem(title) {
        override suspend fun loadStatus(): CharSequence {
            // The status is whatever the shared source reports for this item's abi key.
            return versionInfo.valueFor(abi)
        }
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val list = requireActivity().let { activity ->
            withContext(Dispatchers.IO) {
                // the asset path is stored chain-XOR encoded
                val bytes = byteArrayOf()
                // Runs from the end down so each byte is XORed with its predecessor's
                // still-encoded value; a forward loop would use bytes already restored. Index 0
                // has no predecessor and uses a fixed constant instead.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (136 xor bytes[0].toInt()).toByte()
                activity.assets.list(
                    String(bytes, Charsets.UTF_8)
                )
            }
        }
        // Room for every asset entry plus the two version rows.
        val items = ArrayList<ConsoleItem>((list?.size ?: 0) + 2)
        val apk = DefaultValueSource(
            StringCodec.decode(byteArrayOf(), 233),
            StringDecoder.decode(byteArrayOf(), 90),
        )
        val versionInfo = withContext(Dispatchers.IO) {
            apk.loadValues()
        }
        // A null or empty result skips both version rows, leaving only asset rows.
        if (!versionInfo.isNullOrEmpty()) {
            addItem(items, VersionItem(StringCodec.decode(byteArrayOf(), 8), apk, StringDecoder.decode(byteArrayOf(), 124)))
            addItem(items, VersionItem(StringCodec.decode(byteArrayOf(), 131), apk, StringCodec.decode(byteArrayOf(), 230)))
        }
        // assets.list can return null, in which case no asset rows are added.
        if (list != null) {
            list.forEach { id ->
                addItem(items, DashTail(id))
            }
        }
        return items
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.dismissing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
