package com.game.modules.common.dialog

/** AwardSuccessDialog, under the name that its callers here import. */
typealias CloseDialogFragment = app.award.success.dialog.AwardSuccessDialog
