package core.popup.impl.page.config

/** Keys of the values that a pop-up page reads to build itself. */
object PopupKeys {
    const val pageTitleKey = "popup_page_title"
    const val fragmentKey = "popup_fragment"
    const val keepScreenOnKey = "popup_keep_screen_on"
    const val finishOnBackKey = "popup_finish_on_back"
    const val dimBackgroundKey = "popup_dim_background"
    const val enterAnimationKey = "popup_enter_animation"
    const val exitAnimationKey = "popup_exit_animation"
    const val gravityKey = "popup_gravity"
    const val paddingLeftKey = "popup_padding_left"
    const val paddingRightKey = "popup_padding_right"
    const val paddingTopKey = "popup_padding_top"
    const val paddingBottomKey = "popup_padding_bottom"
    const val fullScreenKey = "popup_full_screen"
}
