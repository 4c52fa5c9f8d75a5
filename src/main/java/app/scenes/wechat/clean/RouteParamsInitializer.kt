/*
 * Used as a function on an ARouter Postcard, it puts the int 2 under a decoded key.
 */
package app.scenes.wechat.clean

import com.alibaba.android.arouter.facade.Postcard

/**
 * 功能说明：路由参数注入
 */
object RouteParamsInitializer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(swipeBackLayout.ByteDecoder.StringDecoder.decode55(byteArrayOf(), 214), 2)
    }
}
