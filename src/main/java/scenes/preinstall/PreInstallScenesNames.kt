package scenes.preinstall

import android.view.View
import android.view.ViewGroup
import com.tz.gg.zz.utils.FingerHelper

// The finger prompt with the argument name that the pre-install page gives its size by.

internal fun FingerHelper.showFinger(parent: ViewGroup, target: View, size: Float) = showFinger(parent, target, fingerSize = size)
