package com.vellafen.apiimpl.ad.entity

/**
 * Status of one ad through load and show. The order counts: AdStatusDispatcher and AdLoader
 * branch on the ordinal (load failed and error share a report, so do show success and exposed).
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    EXPOSED,
    SHOW_FAILED,
    CLOSED,
}
