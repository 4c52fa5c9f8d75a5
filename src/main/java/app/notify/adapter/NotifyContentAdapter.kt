/*
 * Lists notifications as card rows whose second icon shows whether each one is selected. The
 * selection lives in a BasePresenter that uses this adapter as its module callback. A row click
 * goes through AdListenerRegistry, which edits presenter.selectedItems and then calls indexChanged
 * and onIndexChanged, so only that row redraws. refresh selects every item and redraws the whole
 * list.
 */
package app.notify.adapter

import app.model.data.MediaEntry
import app.notification.tracker.NotificationStore
import app.res.anim.LayoutIds
import app.res.anim.SceneResources
import app.scenes.tools.list.BasePresenter
import app.ui.binding3.CardRowBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotifyContentAdapter : BaseQuickAdapter<MediaEntry, BaseDataBindingHolder<CardRowBinding>>(LayoutIds.notify_adapter_item_content),
    BasePresenter.module<MediaEntry> {

    /**
     * The presenter is lazy, so it is built with this adapter only on first use.
     */
    val presenter by lazy { BasePresenter(this) }

    /**
     * Called with the clicked row's index; it does nothing unless a caller replaces it.
     */
    var indexChanged = fun(_:Int){}

    /** The listed notifications, as the content page edits them. */
    val dataList: MutableList<MediaEntry> get() = data

    override fun getSize(): Int = Int.MAX_VALUE

    override fun getItems(): MutableList<MediaEntry> = data

    override fun onIndexChanged(index: Int) {
        notifyItemChanged(index)
    }

    override fun onReset() {
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<CardRowBinding>, item: MediaEntry) {
        holder.binding?.run {
            subtitleText.text = item.id
            iconFirst.setImageDrawable(NotificationStore.appIcons[item.url])
            titleText.text = item.name
            if (item in presenter.selectedItems) {
                iconSecond.setImageResource(SceneResources.ic_notify_select)
            } else {
                iconSecond.setImageResource(SceneResources.ic_notify_normal)
            }
            // A new listener is attached on each bind, so it always refers to the item now shown
            // in this holder.
            rootLayout.setOnClickListener(AdListenerRegistry(presenter, item,this@NotifyContentAdapter,item))
        }
    }

    fun currentItems(): List<MediaEntry> = presenter.selectedItems

    // Marks every item of the list as selected
    fun refresh() {
        val list = presenter.callback.getItems()
        // Removing the list's items before addAll means items that were already selected are not
        // added a second time.
        presenter.selectedItems.removeAll(list.toSet())
        presenter.selectedItems.addAll(list)
        presenter.callback.onReset()
    }
}
