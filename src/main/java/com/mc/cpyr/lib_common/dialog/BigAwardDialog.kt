package com.mc.cpyr.lib_common.dialog

/** The gift bag dialog, under the name that the dial page opens it by. */
typealias BigAwardDialog = app.award.success.dialog.GiftBigDialog
