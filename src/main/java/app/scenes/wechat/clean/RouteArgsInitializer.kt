/*
 * Adds one int extra, the value 4, to a Postcard under a decoded key.
 */
package app.scenes.wechat.clean

import app.support.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.facade.Postcard

object RouteArgsInitializer : (Postcard) -> Unit {
    override fun invoke(arg: Postcard) {
        arg.withInt(TextDecoder.decode(byteArrayOf(), 26), 4)
    }
}
