package app.ad.sdk.banner.core.model

// The status of an ad result under the name that the web embed renderer uses.
typealias AdStatus = com.vellafen.api.biz.ad.entity.ad.AdStatus
