package support.recycler.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.lib.core.common.widget.divider.DividerStyle

/** androidx's DividerItemDecoration that draws a DividerStyle: its drawable where it has one, else the gap itself. */
class ItemDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    fun applyDividerStyle(style: DividerStyle) = setDrawable(style.drawable ?: style)
}
