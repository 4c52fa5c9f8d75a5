package com.mc.cpyr.lib_common.dialog

/**
 * The kind of award a game round gives. AwardDialog picks its dialog by position: 1 (a wrong answer's gift bag)
 * shows the wrong-answer tip, 2 (gold for a right answer) the success dialog.
 */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD,
}
