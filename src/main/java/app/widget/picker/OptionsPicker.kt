package app.widget.picker

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import app.ui.res.ViewIds
import app.widget.picker.listener.CustomLayoutListener
import app.widget.picker.listener.OnOptionsSelectListener

/**
 * A dialog over one wheel of options; [submitSelection] hands the listener the index on the wheel.
 * [customLayout] wires the buttons of [layoutId], which holds the wheel as options_picker.
 */
class OptionsPicker(
    context: Context,
    layoutId: Int,
    options: List<String>,
    customLayout: CustomLayoutListener,
    private val listener: OnOptionsSelectListener
) {
    val view: View = LayoutInflater.from(context).inflate(layoutId, null)
    private val wheel: NumberPicker = view.findViewById(ViewIds.options_picker)
    private val dialog = Dialog(context).apply { setContentView(view) }

    init {
        wheel.minValue = 0
        wheel.maxValue = options.size - 1
        wheel.displayedValues = options.toTypedArray()
        customLayout.layoutCustomView(view)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun submitSelection() = listener.onOptionsSelect(wheel.value, 0, 0, view)
}
