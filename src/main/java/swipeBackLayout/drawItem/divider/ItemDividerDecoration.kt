package swipeBackLayout.drawItem.divider

// androidx's DividerItemDecoration under the name that these callers use.
typealias ItemDividerDecoration = androidx.recyclerview.widget.DividerItemDecoration
