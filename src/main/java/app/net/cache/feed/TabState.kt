package app.net.cache.feed

import android.content.Context
import ads.config.model.AdConfigWrapper

internal class TabState {
    var context:Context
    var callback:TabClickCallback
    var enabled:Boolean
    var config:AdConfigWrapper? = null
    var tag:String= ""
    var id:String = ""

    constructor(context: Context, callback: TabClickCallback) {
        this.context = context
        this.callback = callback
        this.enabled = false
    }


}
