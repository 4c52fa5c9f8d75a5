package app.clean.ui

import app.data.ItemFilter

class ItemToggleAction(val owner: JunkDetailHost) : (Boolean, ItemFilter, Int) -> Unit {

    // Expands the group's items below its row when checked, collapses them otherwise.
    override fun invoke(checked: Boolean, filter: ItemFilter, position: Int) {
        val outer = owner.getOuter()
        if (checked) {
            outer.displayList.addAll(position + 1, filter.items)
        } else {
            outer.displayList.removeAll(filter.items)
        }
        outer.getAdapter().submitList(outer.displayList)
        outer.getAdapter().notifyDataSetChanged()
    }
}
