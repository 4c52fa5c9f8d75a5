/*
 * Console page that shows a switch bound to a stored override flag above a list of status rows
 * taken from the online session's user settings. onCreateView must run before getRecyclerView,
 * because it fills the lateinit binding whose content list is handed to the base class. Each row
 * gets its text through TypedItem.loadStatus, which returns a fixed message when there is no
 * session or no config, and otherwise passes both to the row's resolve.
 */
package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.kvlite.KvPrefs
import ui.binding.CheckBindingBase
import app.debug.AppProxy
import app.toggle.Keys
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import ads.config.model.AppSettings
import app.time.sync.TimeStore
import app.util.codec.StringDecoder
import app.util.text.TextHelpers
import shared.cipher.StringCipher
import java.text.SimpleDateFormat
import java.util.Date

internal class ConsoleFragment2 : ConsoleFragment4() {

    companion object {}

    lateinit var binding: CheckBindingBase

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        return ArrayList<ConsoleItem>(2).apply {
            addItem(ItemVersion())
            addItem(ItemSubtitle())
            addItem(ItemTimestamp())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = CheckBindingBase.inflate(inflater, container, false)
        this.binding = binding
        // The switch starts from the stored flag, which reads as off when Keys.OVERRIDE_KEY was
        // never written; later changes go to CheckedChangeHandler.
        binding.swClose.isChecked = KvPrefs.getBoolean(Keys.OVERRIDE_KEY, false)
        binding.swClose.setOnCheckedChangeListener(CheckedChangeHandler)
        return this.binding
    }

    override fun getRecyclerView(): RecyclerView = binding.content


    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract class TypedItem<F : Any>(title: CharSequence): SimpleConsoleItem(title) {
        abstract suspend fun resolve(config: OnlineConfig, value: F): CharSequence?

        override suspend fun loadStatus(): CharSequence? {
            val session = SessionManager.instance.getSession() ?: return StringCipher.decodeLeaXor(byteArrayOf(), 87)
            // Because F is erased at runtime, this safe cast only checks against Any, so the
            // fallback message is returned only when getUserConfig yields null.
            @Suppress("UNCHECKED_CAST")
            val setting = session.getUserConfig() as? F ?: return StringDecoder.decodeXor6Lower(byteArrayOf(), 156)
            return resolve(session, setting)
        }
    }
    abstract class TextItem(title: CharSequence): TypedItem<AppSettings>(title)

    class ItemVersion: TextItem(StringDecoder.decodeXor6Lower(byteArrayOf(), xor_key = 67)) {
        override suspend fun resolve(config: OnlineConfig, value: AppSettings): CharSequence {
            // Reports the boolean from AppProxy.isStartAllowed as the text true or false.
            return AppProxy.isStartAllowed().toString()
        }
    }

    class ItemSubtitle: TextItem(StringCipher.decodeLeaXor(byteArrayOf(), 181)) {
        override suspend fun resolve(config: OnlineConfig, value: AppSettings) : CharSequence {
            return TextHelpers.mergeRange(value.getCountText(), rangeEnd = 's')
        }
    }
    class ItemTimestamp: TextItem(StringCipher.decodeLeaXor(byteArrayOf(), 250)) {
        override suspend fun resolve(config: OnlineConfig, value: AppSettings): CharSequence {
            val timestamp = TimeStore.getCachedTime()
            // With no Locale given, SimpleDateFormat formats with the device's default locale.
            return SimpleDateFormat(StringDecoder.decodeXor6Lower(byteArrayOf(), 157))
                .format(Date(timestamp))
        }
    }
}
