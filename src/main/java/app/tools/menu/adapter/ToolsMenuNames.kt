package app.tools.menu.adapter

import app.tools.provider.model.ToolItem
import app.ui.binding3.ConstraintImageBinding

/** The menu item's label and the tool's title under the names that ToolsMenuAdapter uses. */
internal val ConstraintImageBinding.nameText get() = descriptionText
internal val ToolItem.title get() = getTitle()
