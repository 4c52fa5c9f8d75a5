package app.scenes.batterypre

import android.view.View
import android.view.ViewGroup
import app.ui.databinding3.ScenesBatterypreBinding
import com.tz.gg.zz.utils.FingerHelper

/** The names under which the battery page shows its finger and reads its binding. */
internal fun FingerHelper.showFinger(parent: ViewGroup, target: View, size: Float) = showFinger(parent, target, fingerSize = size)
internal val ScenesBatterypreBinding.fingerLayout get() = constraintLayout
internal val ScenesBatterypreBinding.actionButton get() = confirmButton
