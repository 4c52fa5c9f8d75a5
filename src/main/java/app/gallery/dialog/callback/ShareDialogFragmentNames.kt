package app.gallery.dialog.callback

import com.mc.cpyr.wxsdk.WXManager

// The share of the saved picture under the name that ShareDialogFragment calls: ReportConsumer sends it to the scene.
internal fun WXManager.shareImage(imagePath: String, scene: Int) = ReportConsumer<String>(scene, this).accept(imagePath)
