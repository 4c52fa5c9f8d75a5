package com.mc.cpyr.lib_common.utils

// The place in the app that a reward visit comes from; desp names it in the log.
enum class Source {
    SUSPENSE;

    val desp: String
        get() = name
}
