package com.vellafen.apiimpl.news.entity

/** The news channels: each has a [Cate.name], a channel id [Cate.c] and whether it is [Cate.available]. */
class NewsCates {
    var data: List<Cate>? = null

    class Cate {
        var name: String = ""
        var c: String = ""
        var available: Boolean = false
    }
}
