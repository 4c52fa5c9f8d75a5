/*
 * Shows battery readings in the fragment's cached AdViewBinding as a percent label and an
 * animation frame; levels of 0 or below leave both views unchanged.
 */
package app.ad.lock.popup

import android.view.View
import app.ui.databinding3.AdViewBinding
import app.common.device.battery.BatteryState
import app.lifecycle.Observer

class ProgressObserver<T> : Observer<Any?> {

    private val holder: EmptyScreenFragment

    constructor(holder: EmptyScreenFragment) {
        this.holder = holder
    }

    override fun onChanged(t: Any?) {
        val reading: BatteryState.Reading = t as BatteryState.Reading
        val level: Int = reading.level
        if (level > 0) {
            val percentText = (holder.getViewCache() as AdViewBinding).percentText
            percentText.setText(level.toString() + "%")
            percentText.setVisibility(View.VISIBLE)
            val progressAnimation =
                (holder.getViewCache() as AdViewBinding).progressAnimation
            // Maps 0 to 100 percent onto frames 1 to 58 using integer division. Level 50 gives 29,
            // while level 1 gives 0 and is raised to 1.
            progressAnimation.setFrame(Math.max(level * 58 / 100, 1))
            progressAnimation.setVisibility(View.VISIBLE)
        }
    }
}
