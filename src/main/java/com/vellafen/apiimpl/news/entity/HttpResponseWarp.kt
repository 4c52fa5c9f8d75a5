package com.vellafen.apiimpl.news.entity

/** A news server answer whose payload holds the list under its own [Page.data]. */
class HttpResponseWarp<T> {
    var data: Page<T>? = null

    class Page<T> {
        var data: T? = null
    }
}
