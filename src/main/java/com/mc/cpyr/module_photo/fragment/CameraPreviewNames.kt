package com.mc.cpyr.module_photo.fragment

import app.photo.pager.contract.ZoomControl

// The zoom control's state under the property names that CameraPreviewFragment reads; each hands on.
internal val ZoomControl.minScale get() = getMinScale()
internal val ZoomControl.isFlinging get() = isFlinging()
internal val ZoomControl.isZoomed get() = isZoomed()
