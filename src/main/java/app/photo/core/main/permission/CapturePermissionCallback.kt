package app.photo.core.main.permission

import com.alibaba.android.arouter.launcher.ARouter

/** The camera page's album button: once the permissions are granted, the photo gallery opens to pick a picture. */
object CapturePermissionCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            ARouter.getInstance().build("/photo/gallery").navigation()
        }
    }
}
