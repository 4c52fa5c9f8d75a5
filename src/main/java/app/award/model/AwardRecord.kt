package app.award.model

/**
 * 奖励信息实体类
 */
data class AwardRecord(
    val rewardId: Long,      // 奖励ID
    val title: String,        // 标题
    val iconUrl: String,      // 图标地址
    val subtitle: String,     // 副标题
    val color: String,        // 颜色值
    val link: String,         // 链接
    val extra: String?        // 附加数据
)
