package app.picker.wheel.adapter

import com.contrarywind.adapter.WheelAdapter

// The numbers from min to max, both included, as wheel items.
class RangeWheelAdapter(private val min: Int, private val max: Int) : WheelAdapter<Int> {
    override fun getItemsCount(): Int = max - min + 1

    override fun getItem(index: Int): Int = if (index in 0 until getItemsCount()) min + index else 0

    override fun indexOf(o: Int): Int = o - min
}
