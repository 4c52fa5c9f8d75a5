package core.popup.impl.page.config

import app.launcher.route.LaunchKeys

/** Keys of the values that a pop-up page reads to build itself: those that ActivityLauncher puts them under, in its order. */
object PopupKeys {
    @JvmField val pageTitleKey = LaunchKeys.tagKey
    @JvmField val fragmentKey = LaunchKeys.fragmentKey
    @JvmField val keepScreenOnKey = LaunchKeys.clearTopKey
    @JvmField val finishOnBackKey = LaunchKeys.animatedKey
    @JvmField val dimBackgroundKey = LaunchKeys.transitionKey
    @JvmField val enterAnimationKey = LaunchKeys.positionKey
    @JvmField val exitAnimationKey = LaunchKeys.modeKey
    @JvmField val gravityKey = LaunchKeys.flagsKey
    @JvmField val paddingLeftKey = LaunchKeys.itemIdKey
    @JvmField val paddingRightKey = LaunchKeys.requestKey
    @JvmField val paddingTopKey = LaunchKeys.extrasKey
    @JvmField val paddingBottomKey = LaunchKeys.clearTopKey2
    @JvmField val fullScreenKey = LaunchKeys.resultKey
}
