package lottery.bootstrap

object LotteryBootstrap {
    init {
        OOO0000.oOooo0oo.o00o00o.oOO0o000(byteArrayOf(), 123)
    }
}
