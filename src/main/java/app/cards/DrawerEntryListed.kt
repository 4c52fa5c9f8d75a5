/*
 * Drawer entry of type 100 with the same RuleStore-based isEnabled check as DrawerEntryFiltered,
 * but with an empty exclusion list. It also has the usual decoded title, FragmentObservable route,
 * onError call on selection and null fragment.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.config.store.RuleStore
import app.storage.ImageFileStorage

class DrawerEntryListed : DrawerEntry() {
    override fun isEnabled(): Boolean {
        val value = RuleStore.getRuleSet().getValueByType(getType())
        // contains on an empty list is false for every value, so this returns true whatever the
        // rule set holds. Adding numbers to the list disables the entry for those rule values.
        return !listOf<Int>().contains(value)
    }

    override fun getTitle(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 147)
    }

    override fun getType(): Int {
        return 100
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(Base64Decoder.decodeWithKey(byteArrayOf(), 57))
    }

    override fun onSelected() {
        EventDispatcher.onError(
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(),
                158,
            ),
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.bcs
    }

    override fun createFragment(): Fragment? {
        return null
    }}
