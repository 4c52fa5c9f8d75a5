package app.camera.compress

import app.camera.face.permission.ImageUtils

// The image helper under the name that CameraFaceCompressor reaches it by.
internal val ImageUtils.instance: ImageUtils
    get() = this
