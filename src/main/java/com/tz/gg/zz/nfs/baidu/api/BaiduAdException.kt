package com.tz.gg.zz.nfs.baidu.api

/** A failed load of the content-feed ads, with the SDK's message, code and slot. */
class BaiduAdException(message: String) : Exception(message)
