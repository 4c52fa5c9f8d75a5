package com.mc.cpyr.lib_common.dialog.vest

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.anim.AnimHelper
import app.animation.state.LifecycleAnimator
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

// The progress bar's setters and the animations under the names that the vest dialogs call; each hands on.
internal fun CashProgressLayout.setMMoney(money: Float) { mMoney = money }
internal fun CashProgressLayout.setMMax(max: Int) { mMax = max }
internal fun LifecycleAnimator.start(view: View, duration: Long, vararg values: Float) = animate(view, duration, *values)
internal fun AnimHelper.startScaleAnim(view: View, owner: LifecycleOwner) = zoom(view, owner)

// The money task's confirm button (it shows the reward ad and closes the dialog by its status), under the name that
// MoneyTaskDialog sets it by.
internal typealias MoneyTaskClickListener = app.ui.dialog.listener.MoneyTaskClickListener
