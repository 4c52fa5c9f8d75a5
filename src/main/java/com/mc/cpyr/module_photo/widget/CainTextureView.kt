/*
 * Wraps TextureView with one constructor passing null attributes and default style zero.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.view.TextureView

class CainTextureView: TextureView {
    constructor(context: Context) : super(context, null, 0)
}
