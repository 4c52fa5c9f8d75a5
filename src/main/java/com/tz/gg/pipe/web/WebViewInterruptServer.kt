package com.tz.gg.pipe.web

import app.web.route.PageCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A routed service that gives a web page, by its host, the callback that follows its loading.
 */
interface WebViewInterruptServer : IProvider {
    fun createCallback(host: String): PageCallback
}
