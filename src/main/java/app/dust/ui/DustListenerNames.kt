package app.dust.ui

import app.ui.binding3.DustLayoutBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

/** The names under which the dust page's listeners read its state. */
internal val DustFragment.Companion.MODE get() = ZERO
internal val DustFragment.adShowing get() = isActive
internal fun DustFragment.Companion.setDustVisible(fragment: DustFragment, binding: DustLayoutBinding, visible: Boolean) =
    applyDustState(fragment, binding, visible)
