/*
 * Copies routed arguments into an EmbedWebFragment: inject casts the target, fetches ARouter's
 * SerializationService, then reads three strings from the fragment's arguments into title, webUrl
 * and extJs under keys that are decoded at runtime.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: EmbedWebFragment = `object` as EmbedWebFragment

    // Arguments must already be set, because the `!!` throws NullPointerException on a fragment
    // created without a bundle.
    target.title = target.arguments!!.getString(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 204))
    target.webUrl = target.arguments!!.getString(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 216))
    target.extJs = target.arguments!!.getString(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 108))
  }

}
