/*
 * A function object that puts the int 2 on an ARouter Postcard, under a key from
 * Base64Decoder.decodeWithKey.
 */
package app.scenes.wechat.clean

import app.codec.base64.Base64Decoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardInitializer : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(
            (Base64Decoder.decodeWithKey(
                byteArrayOf(), 0
            )),
            2
        )
    }
}
