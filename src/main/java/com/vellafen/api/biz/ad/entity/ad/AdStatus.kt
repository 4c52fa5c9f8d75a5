package com.vellafen.api.biz.ad.entity.ad

/**
 * Where one ad stands. Callers branch on the position: 3 is an error, 4 a closed ad, 6 a reward earned,
 * 7 an ad dismissed before its reward; so the order counts.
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
