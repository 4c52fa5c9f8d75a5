/*
 * Handles a selected index: -2 routes through ARouter to one path, while any other index is
 * logged, mapped (for 0 to 3) onto a FaceType stored in FaceTypeManager, and then routed to a
 * second path.
 */
package app.fenriza.tabs

import com.alibaba.android.arouter.launcher.ARouter
import app.camera.face.permission.DatabaseHolder
import app.camera.compress.FaceTypeManager
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_camera.FaceType

object FaceTypeNavigateLambda : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        if (index == -2) {
            ARouter.getInstance()
                .build(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 103))
                .navigation()
        } else {
            DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 228) + index)
            // Indexes outside 0..3 skip setType entirely but still reach the navigation below.
            when (index) {
                0 -> FaceTypeManager.setType(FaceType.AGE_CHANGE)
                1 -> FaceTypeManager.setType(FaceType.BACK_CHILDHOOD)
                2 -> FaceTypeManager.setType(FaceType.CARTOON)
                3 -> FaceTypeManager.setType(FaceType.SWAP_GENDER)
            }
            ARouter.getInstance()
                .build(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 3))
                .navigation()
        }
    }
}
