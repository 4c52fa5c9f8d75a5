/*
 * Drawer entry of type 300 that is disabled for certain rule values. Otherwise it follows the
 * shared pattern: a decoded title, a FragmentObservable route, an onError call on selection and a
 * null fragment.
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

class DrawerEntryFiltered : DrawerEntry() {
    override fun isEnabled(): Boolean {
        // The rule value is looked up by this entry's own type, 300, so changing getType also
        // changes which rule is read.
        val value = RuleStore.getRuleSet().getValueByType(getType())
        // The entry is disabled when the value is in the fixed list. For example, 9 disables it,
        // while 11, 14 and 16 leave it enabled because the list skips them.
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(value)
    }

    override fun getTitle(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 251)
    }

    override fun getType(): Int {
        return 300
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 240))
    }

    override fun onSelected() {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 209))
    }

    override fun getIconRes(): Int {
        return R.drawable.s_y
    }

    override fun createFragment(): Fragment? {
        return null
    }}
