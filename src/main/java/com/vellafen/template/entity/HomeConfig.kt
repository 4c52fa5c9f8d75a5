/*
 * Serializable holder for the list of per-type recommend records that AbsMenuView.recordRecommend
 * loads, extends and saves through HomeConfigStore.
 */
package com.vellafen.template.entity

import app.util.text.TextHelpers
import java.io.Serializable
import swipeBackLayout.ByteDecoder.StringDecoder

data class HomeConfig
@JvmOverloads
constructor(var list: MutableList<HomeRecommendConfig>? = null) : Serializable {
    // Equality compares only the lists, so equal records in the same order make equal configs; a
    // null list hashes to 0.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is HomeConfig -> {
                this.list == other.list
            }
            else -> return false
        }
    }

    override fun hashCode(): Int {
        return list?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 74)).append(list)
        return TextHelpers.appendDecodedAndBuild(byteArrayOf(), 17, builder)
    }
}
