package app.autosize.lifecycle.pages

import android.view.LayoutInflater
import android.view.View

/** One view that a guide shows beside its target, with where to place it. */
interface PageItem {
    fun createView(inflater: LayoutInflater): View

    fun spanCount(): Int

    fun topMargin(): Int

    fun startMargin(): Int

    fun bottomMargin(): Int
}
