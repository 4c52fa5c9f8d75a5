package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that hears when a web page has been read down past its first screen. */
interface DoIProvider2 : IProvider {
    fun onPageScrolled(pageKey: String)
}
