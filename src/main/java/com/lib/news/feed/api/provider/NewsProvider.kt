package com.lib.news.feed.api.provider

import androidx.fragment.app.Fragment
import app.fragment.FragmentHolder

/** Makes the news page that a host shows, through the app's fragment holder. */
object NewsProvider {
    fun getInstance(): NewsProvider = this

    fun createNewsFragment(index: Int, key: String): Fragment? = FragmentHolder.instance.createFragment(index, key)
}
