package app.template.home

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.data.config.ConfigSection

/**
 * Shows the home's menu items: the page's menus, in the order of their types, take its pinned, secondary and extra
 * items (those of the section that are left after its filters) and sit in its header, content and footer layouts.
 */
class CommentStateListener<T : ViewDataBinding>(private val fragment: BaseHomeFragment<T>) : Observer<ConfigSection> {
    override fun onChanged(value: ConfigSection) {
        val groups = listOf(fragment.getPinnedItems(), fragment.getSecondaryItems(), fragment.getExtraItems())
        val layouts = listOf(fragment.getHeaderLayout(), fragment.getContentLayout(), fragment.getFooterLayout())
        fragment.menuViews.entries.sortedBy { it.key.type }.forEachIndexed { index, (config, menuView) ->
            val types = groups.getOrNull(index)?.map { it.type } ?: return@forEachIndexed
            val layout = layouts.getOrNull(index) ?: return@forEachIndexed
            layout.removeAllViews()
            menuView.view?.let(layout::addView)
            // The menu's key stays as it is: the items go to a copy of it.
            menuView.bindData(fragment.requireContext(), config.copy(items = value.items.filter { it.type in types }))
        }
    }
}
