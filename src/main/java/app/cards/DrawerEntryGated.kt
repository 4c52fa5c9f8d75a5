/*
 * Menu item of type 801 whose visibility passes through a chain of gates; the file also holds the
 * private helper that reverses chained XOR encoding for log text. isVisible checks AppProxy first,
 * then three LaunchReporter predicates in order. Only when all four are false does it look up a
 * tab, showing the item if that tab exists. Each gate that passes logs a message, and the three
 * LaunchReporter gates also report an event with code 5, before the item is hidden.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.AppProxy
import app.debug.LaunchReporter
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.TabsHelper
import app.storage.ImageFileStorage
import app.logging.AppLogger
import app.di.AppRegistry

class DrawerEntryGated : OptionalMenuItem() {
    override fun getType(): Int {
        return 801
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 23))
    }

    override fun getIconRes(): Int {
        return R.drawable.ipz
    }

    override fun isVisible(): Boolean {
        if (AppProxy.isStartAllowed()) {
            AppLogger.Logger.withTag(Base64Decoder.decodeWithKey(byteArrayOf(), 128))
                .log(
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        177,
                    ),
                )
        } else {
            // The context is fetched only on this branch, because isAdAllowed is the first check
            // that needs it.
            val context = AppRegistry.AppComponentHolder.baseAppComponent.getContext()
            val canUse = LaunchReporter.isAdAllowed(context)
            if (canUse) {
                LaunchReporter.reportStartupEvent(5)
                AppLogger.Logger.log(
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        87,
                    ) + xor(byteArrayOf(), 18),
                )
            } else {
                // This is checked only after both AppProxy and isAdAllowed returned false, so the
                // order of the gates decides which event is reported.
                val isTimeOfDayAllowed = LaunchReporter.isFeatureEnabled()
                if (isTimeOfDayAllowed) {
                    LaunchReporter.reportResumeEvent(5)
                    AppLogger.Logger.log(
                        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                            byteArrayOf(),
                            118,
                        ) + xor(
                            byteArrayOf(),
                            42,
                        ),
                    )
                } else {
                    val refApp = LaunchReporter.isLocaleBlocked()
                    if (refApp) {
                        LaunchReporter.reportStatusEvent(5)
                        AppLogger.Logger.log(Base64Decoder.decodeWithKey(byteArrayOf(), 94) + xor(byteArrayOf(), 53))
                    } else {
                        // This is reached only when all four earlier checks are false; a non-null
                        // tab makes the item visible.
                        val isTablet = TabsHelper.findTab(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 10))
                        return isTablet != null
                    }
                }
            }
        }
        // Every branch that logged ends here, so the item is hidden whenever any gate matched.
        return false
    }}

// Undoes the chained XOR encoding: each byte was XORed with its predecessor, the first one with the key.
private fun xor(bytes: ByteArray, key: Int): String {
    // The loop runs from the end down so that each byte is XORed with a predecessor that is still
    // encoded. For example, [0x10, 0x13] with key 0x20 becomes [0x30, 0x03]. The array is changed
    // in place and needs at least one byte for the index 0 step.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
