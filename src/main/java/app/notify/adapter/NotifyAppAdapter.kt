/*
 * Shows one row per MenuEntry through the row binding's bindItem, sends a row tap to the
 * replaceable onItemClick handler, and registers the notify_app_switch view for child-click
 * events.
 */
package app.notify.adapter

import app.model.data.MenuEntry
import app.res.anim.LayoutIds
import app.res.anim.ViewIds
import app.ui.binding3.StatusItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotifyAppAdapter : BaseQuickAdapter<MenuEntry, BaseDataBindingHolder<StatusItemBinding>>(LayoutIds.notify_adapter_item_app) {
    // What a tap on a row does with its app
    var onItemClick: (MenuEntry) -> Unit = {}

    init {
        addChildClickViewIds(ViewIds.notify_app_switch)
        // The entry is looked up by position when the tap happens, so it follows the list last set
        // through setData, and the current onItemClick is read on each tap.
        setOnItemClickListener { _, _, position -> onItemClick(getItem(position)) }
    }

    /**
     * Replaces the whole list through setList.
     */
    fun setData(items: List<MenuEntry>) = setList(items)

    override fun convert(holder: BaseDataBindingHolder<StatusItemBinding>, item: MenuEntry) {
        holder.binding?.bindItem(item)
    }
}
