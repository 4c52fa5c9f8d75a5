/*
 * Maps the magnifier page's control names onto the camera preview layout's views, and gives the
 * vertical seek bar's progress setter the name the page calls.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import app.ui.binding3.CameraPreviewBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.VerticalSeekBar

/** The names under which MagnifierFragment reads its binding's views. */
internal val CameraPreviewBinding.hintText get() = shootModeTv
internal val CameraPreviewBinding.flashButton get() = flashBt
/**
 * The names do not follow the ids: captureButton returns backBt and backButton returns closeBt.
 */
internal val CameraPreviewBinding.captureButton get() = backBt
internal val CameraPreviewBinding.backButton get() = closeBt
internal val CameraPreviewBinding.leftSeekbar get() = sbSpeed
internal val CameraPreviewBinding.rightSeekbar get() = sbIso
internal val CameraPreviewBinding.labelText get() = tvErrorTip
internal fun VerticalSeekBar.setOnProgressCallback(listener: VerticalSeekBar.OnProgressChangedListener) = setOnProgressChanged(listener)
