// Stand-in for the contrarywind wheelview library's WheelView (not served by a registry): a plain
// view that keeps its adapter and the selected item.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.contrarywind.adapter.WheelAdapter

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var wheelAdapter: WheelAdapter<*>? = null
    var currentItem: Int = 0

    fun setAdapter(adapter: WheelAdapter<*>) {
        wheelAdapter = adapter
        currentItem = 0
    }

    fun getAdapter(): WheelAdapter<*>? = wheelAdapter
}
