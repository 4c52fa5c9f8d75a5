package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.widget.PopupWindow
import app.wallpaper.view.listener.WallpaperInfoTouchListener

/**
 * Popup with a wallpaper's details; a touch outside it closes it.
 */
class WallpaperInfoPopupWindow(context: Context) : PopupWindow(context) {
    init {
        isOutsideTouchable = true
        setTouchInterceptor(WallpaperInfoTouchListener(this))
    }
}
