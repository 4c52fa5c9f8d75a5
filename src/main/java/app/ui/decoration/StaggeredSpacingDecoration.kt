/*
 * Spaces the items of a two-column staggered grid, giving each item half the gap on its inner side
 * and a full gap below.
 */
package app.ui.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpacingDecoration(
    @JvmField var spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val params = view.getLayoutParams()
        // The cast needs the RecyclerView to use StaggeredGridLayoutManager.
        val spanIndex = (params as StaggeredGridLayoutManager.LayoutParams).spanIndex

        // spacing is in dp, converted with the system display metrics; for example 16 dp at
        // density 2 gives 32 px, so each inner edge gets 16 px.
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacing.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

        // Even span indices get the half gap on the right, odd ones on the left.
        if (spanIndex % 2 == 0) { // Left column
            rect.left = 0
            rect.right = spacingPx / 2
        } else { // Right column
            rect.left = spacingPx / 2
            rect.right = 0
        }

        // Bottom spacing for all items
        rect.bottom = spacingPx
    }
}
