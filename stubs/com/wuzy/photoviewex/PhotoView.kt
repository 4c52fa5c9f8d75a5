// Stand-in for PhotoViewEx (com.wuzy.photoviewex), which no registry serves: an image view that
// shows the picture without pinch zoom, and keeps the smallest scale that it is given.
package com.wuzy.photoviewex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    var minimumScale = 1f
}
