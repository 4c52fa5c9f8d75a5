package app.launcher.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.BindingAdapters
import com.core.client.app.base.helper.ExpiringCache
import app.cache.loader2.RouterProxy
import app.codec.base64.Base64Decoder
import app.device.rom.RomChecks
import app.intent.recent.RecentItems
import app.debug.EventDispatcher
import app.ui.placeholder.PlaceholderBase

class ActivityLauncher(@JvmField val context: Context, @JvmField val fragment: Fragment) {
  @JvmField var action: String = ""
  @JvmField var itemId: Int = 0
  @JvmField var categoryId: Int = 0
  @JvmField var type: Int = 0
  @JvmField var clearTop: Boolean = true
  @JvmField var animated: Boolean = false
  @JvmField var forceNewTask: Boolean = false
  @JvmField var resultCode: Int = 0
  @JvmField var position: Int = 0
  @JvmField var transitionType: Int = 17
  // The transition under the name that the page factories set.
  var transition: Int
    get() = transitionType
    set(value) { transitionType = value }
  @JvmField var extras: Bundle? = null

  

  fun launch() {
    val intent = Intent(context, PlaceholderBase::class.java)
    if (ExpiringCache.instance == null) {
      ExpiringCache.instance = ExpiringCache(null)
    }
    val manager = ExpiringCache.instance!!
    manager.put(LaunchKeys.fragmentKey, fragment)
    if (forceNewTask) manager.put(LaunchKeys.clearTopKey, true)
    manager.put(LaunchKeys.tagKey, action)
    manager.put(LaunchKeys.animatedKey, animated)
    manager.put(LaunchKeys.transitionKey, clearTop)
    manager.put(LaunchKeys.positionKey, 0)
    manager.put(LaunchKeys.modeKey, 0)
    manager.put(LaunchKeys.flagsKey, transitionType)
    manager.put(LaunchKeys.itemIdKey, categoryId)
    manager.put(LaunchKeys.requestKey, position)
    manager.put(LaunchKeys.extrasKey, itemId)
    manager.put(LaunchKeys.clearTopKey2, type)
    if (resultCode > 0) manager.put(LaunchKeys.resultKey, true)

    extras?.takeIf { !it.isEmpty }?.let { intent.putExtras(it) }

    if (action == SettingKeys.typeKey) {
      if (RomChecks.isTargetRom() && RomChecks.romVersion() >= 11) {
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
      RecentItems.attachRequestId(intent)
      RouterProxy.handleIntent(context, intent)
    } else {
      RecentItems.attachRequestId(intent)
      RouterProxy.handleBroadcast(context, intent)
    }

    val eventKey = action?.takeIf { it.isNotEmpty() } ?: Base64Decoder.decodeWithKey(byteArrayOf(), 242)
    // undo the chained XOR on the event name, last byte first
    val nameBytes = byteArrayOf()
    for (i in 24 downTo 1) {
      nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
    }
    nameBytes[0] = (254 xor nameBytes[0].toInt()).toByte()
    EventDispatcher.broadcast(String(nameBytes, Charsets.UTF_8), BindingAdapters.mapOfPairs(
        Base64Decoder.decodeWithKey(byteArrayOf(), 252) to eventKey))
  }

fun setAction(action: String): ActivityLauncher {
    this.action = action
    return this
  }

  fun withIds(catId: Int, iconId: Int, color: Int, size: Int): ActivityLauncher {
    this.categoryId = catId
    this.itemId = iconId
    this.position = color
    this.type = size
    return this
  }
}
