package app.share

import com.mc.cpyr.wxsdk.WXManager
import app.ui.common.view.ToastUtils
import java.util.HashMap
import oo0O0o.o00o00o.o00o00o.o0oOOo.oOoOo0O0_2

class ShareResultCallback<T : Any>(val type:Int,val wxManager: WXManager): oOoOo0O0_2<T>{
    override fun accept(t: T) {
        val imagePath = t as String
        val map = HashMap<String,String>()
        map["imagePath"] = imagePath
        map["type"] = type.toString()
        map["shareType"] = "0"
        val boolean = wxManager.request(type, map)
        if(!boolean){
            ToastUtils.showToast("")
        }
    }
}
