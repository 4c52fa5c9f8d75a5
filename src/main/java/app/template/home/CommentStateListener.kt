package app.template.home

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.data.config.ConfigSection

/**
 * Shows the home's menu items: the page's menus, in the order it made them, take its pinned, secondary and extra
 * items (those of the section that are left after its filters) and sit in its header, content and footer layouts.
 */
class CommentStateListener<T : ViewDataBinding>(private val fragment: BaseHomeFragment<T>) : Observer<ConfigSection> {
    override fun onChanged(value: ConfigSection) {
        val groups = listOf(fragment.getPinnedItems(), fragment.getSecondaryItems(), fragment.getExtraItems())
        val layouts = listOf(fragment.getHeaderLayout(), fragment.getContentLayout(), fragment.getFooterLayout())
        fragment.menuViews.entries.forEachIndexed { index, (config, menuView) ->
            val types = groups.getOrNull(index)?.map { it.type } ?: return@forEachIndexed
            config.items = value.items.filter { it.type in types }
            val layout = layouts.getOrNull(index) ?: return@forEachIndexed
            layout.removeAllViews()
            menuView.view?.let(layout::addView)
            menuView.bindData(fragment.requireContext(), config)
        }
    }
}
