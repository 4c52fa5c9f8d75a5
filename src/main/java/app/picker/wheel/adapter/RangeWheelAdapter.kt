package app.picker.wheel.adapter

import com.contrarywind.adapter.WheelAdapter

// The numbers from min to max, both included, as wheel items.
class RangeWheelAdapter(private val min: Int, private val max: Int) : WheelAdapter<Int>
