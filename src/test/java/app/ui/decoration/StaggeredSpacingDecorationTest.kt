/*
 * Lays out a two-column vertical staggered grid of four tiles, each 100 px high, in a 1000 × 2000
 * px RecyclerView. It then reads the decoration insets that the layout manager recorded for each
 * child. The expected gap is 10 dp converted to pixels with the system density.
 */
package app.ui.decoration

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StaggeredSpacingDecorationTest {

    @Test
    fun theTwoColumnsSplitTheGapBetweenThemAndEveryTileIsSpacedBelow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val list = RecyclerView(activity).apply {
            layoutManager = manager
            // The wallpaper and background tabs space their tiles 10 dp apart.
            addItemDecoration(StaggeredSpacingDecoration(10))
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 4
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    }) {}
            }
        }
        // Measuring and laying out by hand with exact specs makes the RecyclerView create and
        // place its children at once, so their insets can be read on the next lines.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        val spacing = (10 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
        val offsets = (0 until list.childCount).map {
            val child = list.getChildAt(it)
            val column = (child.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            column to listOf(manager.getLeftDecorationWidth(child), manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child))
        }
        // Per child in layout order, column 0 gets left 0, right half the gap and bottom the full
        // gap, and column 1 is its mirror. At density 1 the spacing is 10, so column 0 reads 0, 5,
        // 10 and column 1 reads 5, 0, 10. The pair is doubled for the second row.
        assertEquals(
            listOf(0 to listOf(0, spacing / 2, spacing), 1 to listOf(spacing / 2, 0, spacing)).let { it + it },
            offsets,
        )
    }
}
