package app.base.common.core.util.widget.divider

// The list divider drawable under the name that these callers use.
typealias DividerStyle = app.base.lib.core.common.view.drawable.DividerStyle
