/*
 * Wraps a list of ad parameters and looks one up by a chosen field. Equality and hashing defer to
 * the list, so item order counts.
 */
package ad.config

import swipeBackLayout.ByteDecoder

class AdParamList(
    /**
     * 广告参数集合
     */
    val items: List<AdParam>
) {

    /**
     * Returns the first item whose selected field equals value, or null when nothing matches or
     * the list is empty; for example, propType 5 falls to the name comparison.
     */
    fun findItem(value: String, propType: Int): AdParam? {
        return items.find {
            // 1: 按类型匹配，2: 按值匹配，其他: 按名称匹配
            val str = when (propType) {
                1 -> it.type
                2 -> it.value
                else -> it.name
            }

            return@find str == value
        }
    }

    fun matchesType(param: AdParam?): Boolean{
        return param?.type == ByteDecoder.decode(byteArrayOf(), 25)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdParamList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "${ByteDecoder.decode(byteArrayOf(), 122)}$items)"
    }


}
