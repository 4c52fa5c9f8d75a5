package com.tz.gg.thrid.ttnews

import android.app.Application
import androidx.fragment.app.Fragment
import app.shell.fragment.FragmentHost

/**
 * The Toutiao news module, which the router hands in for a news tab: it starts the news SDK with the tab's
 * code, app key and app id, makes the host of the news page from the tab's list, channel and video settings,
 * and wraps the page it gives for a preloaded tab.
 */
interface ToutiaoNews {
    fun initSdk(application: Application, code: String, appKey: String, appId: String, debug: Boolean)

    fun createFragmentHost(
        listMsg: String,
        s1Id: String,
        t1Id: String,
        videoBack: String,
        videoBase: String,
        relatedMsg: String
    ): FragmentHost

    fun wrapFragment(fragment: Fragment): Fragment
}
