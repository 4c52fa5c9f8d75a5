/*
 * Holds two lazily built weighted pickers, each one created by invoking its supplier on first
 * access.
 */
package app.award.config

class AwardConfig {
    val textAwards = lazy { TextAwardsSupplier.instance() }
    val gameAwards = lazy { GameAwardsSupplier.instance() }
}
