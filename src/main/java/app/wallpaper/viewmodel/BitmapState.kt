/*
 * View model exposing a single-event stream of bitmaps for observers.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base.BaseViewModel
import app.lifecycle.SingleLiveEvent

class BitmapState  : BaseViewModel() {
    var bitmaps = SingleLiveEvent<Bitmap>()
}
