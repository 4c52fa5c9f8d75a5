package com.vellafen.template.template

import com.vellafen.template.abs.AbsMenuView

// The menu's item decoration under the call form that the menu templates read it by.
internal fun AbsMenuView.getItemDecoration() = itemDecoration
