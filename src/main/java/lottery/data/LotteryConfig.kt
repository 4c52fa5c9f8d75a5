/*
 * Holds lottery display settings and its awards; pageSize defaults to 5 * 6 = 30, and timestamp
 * defaults to construction time in milliseconds.
 */
package lottery.data

data class LotteryConfig (
    //默认可见
    var visible: Boolean = true,
    val pageSize: Int = 5 * 6,
    var maxPages: Int = 30,
    //当前时间
    val timestamp: Long = System.currentTimeMillis(),
    //抽奖的奖品列表（1.小红包 2.大红包）
    val awards: List<LotteryAward>
){
    data class LotteryAward(
        val type:Int,//1-小红包;其他-大红包
        var remaining:Int,
        val total:Int,//总次数
        var available:Boolean//是否可以摇(true:可以摇，false:不可以摇)
    )
}
