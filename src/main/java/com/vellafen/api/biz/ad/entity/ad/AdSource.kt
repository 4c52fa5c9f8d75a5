package com.vellafen.api.biz.ad.entity.ad

/**
 * The ad network that filled an ad.
 */
enum class AdSource {
    UNKNOWN,
    BAIDU,
    GDT,
    M_JUHE,
    MI,
    OPPO,
    VIVO,
    IRONS,
    TOPON,
    MTG,
    SIGMOB,
    KUAISHOU,
    HEAD_LINE,
    ADMOB,
}
