package com.mc.cpyr.lib_common.dialog

/** The red packet dialog, under the name that the dial page offers its extra chance by. */
typealias ExtraChanceDialog = app.award.success.dialog.LotteryRedPacketFragment
