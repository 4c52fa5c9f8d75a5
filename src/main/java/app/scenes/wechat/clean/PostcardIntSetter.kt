/*
 * Adds an int extra with value 4 to an ARouter postcard under a decoded key.
 */
package app.scenes.wechat.clean

import com.alibaba.android.arouter.facade.Postcard

object PostcardIntSetter : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 132), 4)
    }
}
