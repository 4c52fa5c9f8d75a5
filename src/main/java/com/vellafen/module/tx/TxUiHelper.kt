package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.common.core.base.utils.format.SizeFormatter
import app.data.RequestInfo

/**
 * The chat-app clean screen's display rules: the grade of the junk found by its size, the size texts of the
 * header, and each mode's look (its animations, the summary shown when the app is not installed and the
 * titles of the junk groups).
 */
object TxUiHelper {

    enum class GRADE { Perfect, Health, Warn }

    /** Below 1000 KB is Perfect, below 50 MB Health, else Warn: the bounds that the screen's observers use. */
    fun getRiskLevel(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** The header's title once junk is found: the size found. */
    fun getTitleText(elapsed: Long, total: Long): CharSequence =
        SizeFormatter.valueText(total) + SizeFormatter.unitText(total)

    fun appendSizeSummary(builder: SpannableStringBuilder, size: Long) {
        builder.append(SizeFormatter.valueText(size)).append(SizeFormatter.unitText(size))
    }

    /**
     * The look of the screen, the same for mode 2 (the first chat app) and 4 (the second): the images folder
     * (host), the scan animation (path), the guide animation (token), the summary (query) and the titles of the
     * cache (header), file (cookie) and other (userAgent) groups.
     */
    fun getUiInfo(mode: Int): RequestInfo = RequestInfo(
        host = "tx_clean/",
        path = "tx_clean/scan.json",
        query = "未安装该应用，试试下面的清理",
        token = "tx_clean/guide.json",
        header = "缓存垃圾",
        cookie = "接收文件",
        userAgent = "其他垃圾"
    )
}
