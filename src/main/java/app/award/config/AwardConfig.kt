package app.award.config

class AwardConfig {
    val textAwards by lazy { TextAwardsSupplier.instance() }
    val gameAwards by lazy { GameAwardsSupplier.instance() }
}
