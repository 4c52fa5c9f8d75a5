/*
 * Sets per-item offsets in a grid, so rows after the first get a top gap and neighbouring columns
 * are separated by spacing, with no offset on the outer left and right edges. Items spanning the
 * full row in a GridLayoutManager are left unchanged. The isLeftEdge field carries state between
 * calls, so a middle column's offsets depend on which item was measured just before it.
 */
package ui.recycler.binding

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    private var topSpacing = spacing
    private var isLeftEdge = false; //标记上一个是否是左边沿

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        var spanIndex: Int = position
        var constSpace = 0
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.mSpanSizeLookup
            val spanSize = layoutManager.mSpanCount
            // Turns on the span-index cache so that repeated getSpanIndex lookups are cached.
            if (!spanSizeLookup.isSpanIndexCacheEnabled) {
                spanSizeLookup.setSpanIndexCacheEnabled(true)
            }
            val columnSpan = spanSizeLookup.getSpanSize(position)
            if (columnSpan == spanSize) {
                return
            }
            spanIndex = spanSizeLookup.getSpanIndex(position, spanSize)
            // Zero when the span index equals plain position modulo span count. For example, with
            // 3 spans and item 0 spanning 2, item 1 has span index 2, which gives 1 - 2 = -1.
            constSpace = (position % spanSize) - spanIndex
        }
        // Column checks below use the constructor's spanCount, while span lookups above use the
        // layout manager's own count. Example: width 1080, spacing 30 and 3 columns give
        // averageWidth (1080 - 60) / 3 = 340, and averageSpace 360 - 340 = 20.
        val averageWidth = (parent.width - spacing.toFloat() * (spanCount - 1)) / spanCount
        val leftSpace = averageWidth.toInt() //设置控件平均宽度
        val averageSpace = ((parent.width / spanCount) - leftSpace).toInt() //左右两个Item之间的间隔空间
        // 第一行不添加顶部Margin
        if (constSpace == 0 && position < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = topSpacing
        }
        // 每行第一个左边不添加Margin，注意右边偏移为平均空间
        if (spanIndex % spanCount == 0) {
            outRect.left = 0
            outRect.right = averageSpace
            isLeftEdge = true
        } else if ((spanIndex + 1) % spanCount == 0) { // 每行结尾右边不添加Margin
            isLeftEdge = false
            outRect.right = 0
            outRect.left = averageSpace
        } else {
            // Right after a left-edge item, left is spacing minus averageSpace, so the two sides
            // of the gap add up to spacing. With the numbers above, column 1 of 3 gets 10 on each
            // side, meeting the 20 from each edge item.
            if (isLeftEdge) {// 第一列的右边一列
                isLeftEdge = false
                outRect.left = spacing - averageSpace
                if ((spanIndex + 2) % spanCount == 0) {
                    outRect.right = spacing - averageSpace
                } else {
                    outRect.right = spacing / 2
                }
            } else { // 其余中间列
                if ((spanIndex + 2) % spanCount == 0) {
                    isLeftEdge = false
                    outRect.left = spacing / 2
                    outRect.right = spacing - averageSpace
                } else {
                    isLeftEdge = false
                    outRect.right = spacing / 2
                    outRect.left = outRect.right
                }
            }
        }
        outRect.bottom = 0
    }

}
