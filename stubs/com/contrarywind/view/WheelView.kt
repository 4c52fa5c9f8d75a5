// Stand-in for the contrarywind wheelview library's WheelView (not served by a registry): a plain
// view that keeps its adapter.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.contrarywind.adapter.WheelAdapter

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var wheelAdapter: WheelAdapter<*>? = null

    fun setAdapter(adapter: WheelAdapter<*>) {
        wheelAdapter = adapter
    }
}
