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

    // Whether news ads show, and their settings, under the names that the tab's emitter sets them by.
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean by this::enabled
    var fetcher: AdConfigWrapper? by this::config

    constructor(context: Context, callback: TabClickCallback) {
        this.context = context
        this.callback = callback
        this.enabled = false
    }


}
