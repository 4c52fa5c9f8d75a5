package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import unnamed.UnitLambda

// The no-op lambda under the name that DustFragment hands to its title bar.
internal val UnitLambda.Companion.INSTANCE get() = DEFAULT_INSTANCE
