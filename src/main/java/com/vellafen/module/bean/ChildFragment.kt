package com.vellafen.module.bean

/** The kinds of media page that the media clean screen switches between. */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
