package app.ui.dialog.listener

import app.anim.fly.AdRewardHelper
import app.common.lib.core.binding.ImageFileStorage
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.utils.Source

// The reward source request and the red packet's binding under the names that the dialog listeners use; each hands on.
internal fun AdRewardHelper.resolve(callback: (Source) -> Unit) = requestSource(callback)
internal fun RedPacketDialog.getBinding() = binding as ImageFileStorage
