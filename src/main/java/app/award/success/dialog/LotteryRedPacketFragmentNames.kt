package app.award.success.dialog

import app.kv.ToastHelper

// The red packet dialog, its countdown and the toast helper under the names that its
// first-commit helpers use.

internal typealias AdRewardDialogFragment = LotteryRedPacketFragment

internal typealias RedPacketCountdown = CloseCountdownTickAction

internal val ToastHelper.instance: ToastHelper
    get() = this
