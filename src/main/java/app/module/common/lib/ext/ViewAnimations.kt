package app.module.common.lib.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.utils.startScaleAnimation

/** Pulses this view while [owner] lives. */
fun View.animateView(owner: LifecycleOwner) = startScaleAnimation(this, owner)
