package com.mc.cpyr.lib_common.dialog

/** The award success dialog, under the name that the dial page shows its gold by. */
typealias GoldAwardDialog = app.award.success.dialog.AwardSuccessDialog
