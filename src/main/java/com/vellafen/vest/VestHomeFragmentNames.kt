package com.vellafen.vest

import androidx.recyclerview.widget.RecyclerView
import com.vellafen.template.abs.AbsMenuView

/** The name under which VestHomeFragment gives a menu view its item spacing. */
internal fun AbsMenuView.addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) = setItemDecoration(itemDecoration)
