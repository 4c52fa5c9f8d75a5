package app.dust.ui

import app.ui.binding3.DustLayoutBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

/** The names under which the dust page's listeners read its state. */
internal val DustFragment.Companion.MODE get() = ZERO
internal var DustFragment.adShowing
    get() = isActive
    set(value) {
        isActive = value
    }
internal fun DustFragment.Companion.setDustVisible(fragment: DustFragment, binding: DustLayoutBinding, visible: Boolean) =
    applyDustState(fragment, binding, visible)
