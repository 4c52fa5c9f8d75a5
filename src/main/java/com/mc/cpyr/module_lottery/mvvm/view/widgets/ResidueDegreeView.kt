/*
 * Shows the remaining draw count and an auto-draw switch. Both are seeded from XML attributes,
 * with defaults of 50 and true, and are then kept in step with the autoNum and autoLottery
 * properties.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var autoSwitch: SwitchCompat
    var residueText: AppCompatTextView

    var autoNum = 50
        set(value) {
            field = value
            // Negative values are stored but leave the previous text in place; otherwise the text
            // is a decoded prefix followed by the number.
            if (value >= 0) {
                residueText.text = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 246) + value
            }
        }

    var autoLottery = true
        set(value) {
            field = value
            // Setting isChecked here also fires any checked-change listener already attached
            // through setSwitchListener.
            autoSwitch.isChecked = value
        }

    init {
        val view = inflate(context, R.layout.lottery_view_residue_degree, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        val numInit = typedArray.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
        val isAuto = typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        typedArray.recycle()

        // The child views must be looked up before the assignments below, because those
        // assignments run the setters that write to these views.
        autoSwitch = view.findViewById(R.id.residue_degree_sv)
        residueText = view.findViewById(R.id.residue_degree_tv)

        autoNum = numInit
        autoLottery = isAuto
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
