package com.tz.gg.zz.lock.empty

/**
 * What the lock screen's news area holds; EMPTY until news is shown.
 */
enum class NewsState {
    EMPTY,
}
