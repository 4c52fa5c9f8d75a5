package app.config.codes

import app.config.api.FeatureFlags
import com.vimedia.core.kinetic.api.Constant.CFGCODE

/**
 * 按状态码检查配置结果
 */
class ConfigCodeChecker : FeatureFlags{
    /**
     * 状态码对应 FAIL_TASKING 时返回 true
     */
    override fun isSupported(statusCode: Int): Boolean = ConfigMapper.indexToCode(statusCode) == CFGCODE.FAIL_TASKING

    /**
     * 状态码对应的 CFGCODE 序号为 3、4、5、6 或 8 时返回 true
     */
    override fun isAllowed(statusCode: Int): Boolean = when (ConfigMapper.indexToCode(statusCode).ordinal) {
        3,
        4,
        5,
        6,
        8 -> true
        else -> false
    }

    /**
     * 状态码对应 SUCCESS 时返回 true
     */
    override fun isEnabled(statusCode: Int): Boolean = ConfigMapper.indexToCode(statusCode) == CFGCODE.SUCCESS

    /**
     * 状态码对应 FAIL_EXPIRES 时返回 true
     */
    override fun isBlocked(statusCode: Int): Boolean = ConfigMapper.indexToCode(statusCode) == CFGCODE.FAIL_EXPIRES
}
