package ui.recycler.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingDecorationTest {

    // Lays out [count] rows in a 1000 px wide, four-column grid spaced 20 px (as the home's menus are) and
    // gives each row's (top, left, right) offsets; the rows of [wide] take the whole width.
    private fun offsets(count: Int, wide: Set<Int> = emptySet()): List<List<Int>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = GridLayoutManager(activity, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position in wide) 4 else 1
            }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = manager
            addItemDecoration(GridSpacingDecoration(20, 4))
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = count
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
                    }) {}
            }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            val child = list.getChildAt(it)
            listOf(manager.getTopDecorationHeight(child), manager.getLeftDecorationWidth(child), manager.getRightDecorationWidth(child))
        }
    }

    @Test
    fun columnsShareEachGapAndOnlyTheFirstRowOrAWideOneHasNoTopSpace() {
        // (1000 - 3 * 20) / 4 = 235 wide, so the edge columns give 250 - 235 = 15 and the inner ones make up 20.
        val row = listOf(listOf(0, 15), listOf(5, 10), listOf(10, 5), listOf(15, 0))
        assertEquals(row.map { listOf(0) + it } + row.map { listOf(20) + it }, offsets(8))
        // A wide row gets no space, and the rows after it are spaced from it.
        assertEquals(listOf(listOf(0, 0, 0)) + row.map { listOf(20) + it }, offsets(5, wide = setOf(0)))
    }
}
