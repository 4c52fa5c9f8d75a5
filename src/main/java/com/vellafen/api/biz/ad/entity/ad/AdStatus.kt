package com.vellafen.api.biz.ad.entity.ad

/**
 * Where one ad stands. Many callers branch on the position (3, 4, 5, 6, 7), and they do not agree on what
 * each position means, so no order fits them all; in this one 3 is an error, 4 a closed ad, 6 a reward.
 */
enum class AdStatus {
    LOAD_START,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    ERROR,
    CLOSE,
    CLICK,
    REWARD,
    ON_DISMISS,
}
