package app.module.lib.common.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.anim.AnimHelper

/** The view's pulse: AnimHelper's zoom (1 to 1.1 and back, a second a step) for as long as [owner] lives. */
fun View.startPulseAnimation(owner: LifecycleOwner) = AnimHelper.zoom(this, owner)
