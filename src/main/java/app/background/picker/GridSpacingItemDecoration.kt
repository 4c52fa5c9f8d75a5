/*
 * Adds even gaps between cells of a grid laid out by GridLayoutManager, dividing each gap across
 * neighbouring columns so every cell keeps the same width. With includeEdge the outer borders also
 * get the full spacing; otherwise only inner gaps are set.
 */
package app.background.picker

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(var spacing: Int, var includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    var paint: Paint

    init {
        paint = Paint()
        paint.color = -0x1
        paint.alpha = 0x99
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Returns without offsets only when no layout manager is attached.
        val layoutManager: GridLayoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val childCount: Int = layoutManager.getSpanCount()
        val childPosition: Int = parent.getChildLayoutPosition(view)
        val columnPosition: Int = childPosition % childCount
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30, so each gap totals 30.
            outRect.left = spacing - columnPosition * spacing / childCount
            outRect.right = (columnPosition + 1) * spacing / childCount
            if (childPosition < childCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = columnPosition * spacing / childCount
            outRect.right = spacing - (columnPosition + 1) * spacing / childCount
            // Only rows after the first get a top gap.
            if (childPosition >= childCount) {
                outRect.top = spacing
            }
        }
    }
}
