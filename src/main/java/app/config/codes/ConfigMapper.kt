/*
 * Converts config enums to and from integers: a CFGTYPE becomes its declaration position, and a
 * status index becomes a CFGCODE.
 */
package app.config.codes

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

object ConfigMapper {
    // 按 CFGTYPE 的声明顺序映射为 0..3
    fun typeToIndex(type: CFGTYPE): Int = when (type.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Unknown indices, such as -1 or 9, fall back to FAIL_CONNECT_ERROR instead of throwing.
     */
    fun indexToCode(index: Int) = when (index) {
        0 -> CFGCODE.SUCCESS
        1 -> CFGCODE.FAIL_TASKING
        2 -> CFGCODE.FAIL_EXPIRES
        3 -> CFGCODE.FAIL_NET
        4 -> CFGCODE.FAIL_CONNECT_ERROR
        5 -> CFGCODE.FAIL_CONFIG_ERROR
        6 -> CFGCODE.FAIL_APIGET
        7 -> CFGCODE.FAIL_DEBUG
        8 -> CFGCODE.FAIL_ADFLAG
        else -> CFGCODE.FAIL_CONNECT_ERROR
    }
}
