/*
 * Rx consumer that sends a saved image path, the share type and shareType "0" to
 * WXManager.request, and shows a toast when it returns false.
 */
package app.share

import com.mc.cpyr.wxsdk.WXManager
import app.ui.common.view.ToastUtils
import java.util.HashMap
import io.reactivex.rxjava3.functions.Consumer

class ShareResultCallback<T : Any>(val type:Int,val wxManager: WXManager): Consumer<T>{
    override fun accept(t: T) {
        // The cast makes any non-String item throw ClassCastException.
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
