/*
 * Backs a tools screen: on creation it loads the tool list from the data source, attaches an icon
 * to each item and publishes the list through a single-shot live event. Tapping a row flips that
 * item's selected flag, redraws the row and asks the data source to check the published items in a
 * scoped coroutine. A tool tap maps the item's numeric type to a decoded action string and hands
 * it to EventDispatcher. It then runs that type's behaviour: opening a launcher and logging the
 * result, toggling the torch, navigating, starting a scene, or showing a failure dialog.
 */
package app.scenes.tools.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.dialog.FailureDialog
import app.lifecycle.SingleLiveEvent
import app.network.navigateTo
import app.scenes.cache.SceneCacheHolder
import app.tools.provider.model.ToolItem
import app.tools.provider.model.ToolItemList
import app.tools.provider.source.ToolDataSource
import app.torch.TorchController
import app.ui.base.binding.EventViewModel
import app.util.LogUtil
import app.util.ScopeUtil
import app.util.text.TextHelpers
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import swipeBackLayout.ByteDecoder

/**
 * tools view model
 *
 */
class ToolsViewModel(val toolDataSource: ToolDataSource) : EventViewModel() {

    /**
     * Holds the last published list, which updateMenuConfig reads with peek. Until the init load
     * has published, the availability check there is skipped.
     */
    val toolsLiveData: SingleLiveEvent<ToolItemList?> =
        SingleLiveEvent<ToolItemList?>()

    init {
        // Loading starts as soon as the view model is constructed, in a coroutine scoped to this
        // view model, so observers receive the list some time after creation.
        ScopeUtil.launchScoped(this) {
            toolsLiveData.update(loadToolsData())
        }
    }

    /**
     * The position must be the adapter index of toolItem, because only that row is redrawn.
     */
    fun updateMenuConfig(adapter: RecyclerView.Adapter<*>, position: Int, toolItem: ToolItem) {
        // The click time is stamped on every call, whether the item ends up selected or
        // deselected.
        toolItem.clickTime = System.currentTimeMillis()
        if (!toolItem.selected) {
            toolItem.selected = true
            adapter.notifyItemChanged(position)
        } else {
            toolItem.selected = false
            adapter.notifyItemChanged(position)
        }
        // The check covers the whole published list, not just the toggled item. If no list or no
        // items have been published yet, the coroutine returns without calling the data source.
        ScopeUtil.launchScoped(this) {
            val list = toolsLiveData.peek() ?: return@launchScoped
            val items = list.items ?: return@launchScoped
            toolDataSource.checkAvailable(items)
        }
    }

    fun onToolClick(context: Context, item: ToolItem) {
        // Each listed type code picks a byte array and key for one of two decoders. Any unlisted
        // type falls through to a default action string, which is still dispatched before the
        // failure dialog appears.
        val action = when (item.type) {
            111 -> Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1988oooo0OOO, 82)
            211 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1850oo0oo0oo, 183)
            311 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1885oo00oo00, 218)
            511 -> Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1947oOoOOooO, 93)
            411 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1947oOoOOooO, 61)
            611 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1835oo0O0O00, 65)
            711 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1923o0oO0O00, 43)
            811 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1960oooOoOOo, 55)
            103 -> Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1877oo000ooO, 27)
            104 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1895oo0OO0oo, 225)
            101 -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1987oooo0O0O, 109)
            102 -> ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 122)
            else -> ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1945oOoO0000, 247)
        }
        // builds the event params for this action and dispatches the click
        val params = TextHelpers.newDecodedList(swipeBackLayout.ByteArrays.f1940oOOooOOo, 50, action as Any).apply {
            // The decoded action is also put into params under a decoded key before the params are
            // passed on.
            put(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1970ooooOOOo, 234), action)
        }
        // This runs before the behaviour below, so the click is reported whether or not that
        // behaviour later succeeds or throws.
        TextHelpers.clearDecodedCollection(swipeBackLayout.ByteArrays.f1899oo0o0o0o, 138, EventDispatcher, params)
        when (item.type) {
            111 -> {
                // Only types 111 and 211 and the torch toggle are wrapped in try/catch. Any
                // exception there is printed and shown to the user as a failure dialog instead of
                // reaching the caller.
                try {
                    logFirstStatus(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }

            211 -> {
                try {
                    logSecondStatus(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }

            311 -> {
                // Types 311, 411, 611, 711 and 811 call their launcher method without a catch, so
                // an exception from it propagates out of onToolClick. The returned result is
                // appended to a decoded message and logged.
                val result = SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType311(context)
                LogUtil.log(ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1966oooOOooO, 57), ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1868oo0OOooO, 65) + result)

            }

            711 -> {
                val result = SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType711(context)
                LogUtil.log(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1964oooOoo00, 96), Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1980oooo0000, 214) + result)

            }

            411 -> {
                val result = SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType411(context)
                LogUtil.log(ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1940oOOooOOo, 82), Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1954oooO0OO0, 89) + result)

            }

            611 -> {
                val result = SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType611(context)
                LogUtil.log(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1872oo0OOO0O, 24), ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1865oo0OOOO0, 23) + result)

            }

            811 -> {
                val result = SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType811(context)
                LogUtil.log(Base64Decoder.decodeWithKey(byteArrayOf(), 212), ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1922o0oO0O0O, 172) + result)

            }

            511 -> {
                // The torch is switched to the opposite of its current state. For example,
                // isTorchEnabled true leads to turnOff.
                if (!TorchController.isTorchEnabled) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                }
            }

            // Types 101, 103 and 104 navigate to a target decoded from their own arrays, not to
            // the action string dispatched above.
            101 -> context.navigateTo(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1874oo0Oo0OO, 106))
            103 -> context.navigateTo(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1892oo0oooO0, 26))
            104 -> context.navigateTo(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1905oo0o00oO, 45))

            102 -> {
                // Type 102 starts scene 30 through ScenesManager.
                ScenesManager.getInstance().startScene(context, 30)
            }

            else -> {
                // No launcher or navigation is attempted for unmatched types; the user only sees
                // the failure dialog.
                FailureDialog.showFailureDialog(context)
            }
        }
    }

    /**
     * Has no catch of its own, so onToolClick's try block turns its failures into the failure
     * dialog.
     */
    fun logFirstStatus(context: Context) {
        val result =
            SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType111(context)
        LogUtil.log(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1871oo0OOO00, 225), Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1822oo00OOOO, 28) + result)
    }

    /**
     * Same pattern as logFirstStatus, but for the type 211 launcher; its failures are also caught
     * by the caller.
     */
    fun logSecondStatus(context: Context) {
        val result =
            SceneCacheHolder.settingsOpener.getInstance().getLauncher().openForType211(context)
        LogUtil.log(Base64Decoder.decodeWithKey(swipeBackLayout.ByteArrays.f1923o0oO0O00, 43), ByteDecoder.StringDecoder.decodeString(swipeBackLayout.ByteArrays.f1924o0oO0Ooo, 32) + result)
    }

    /**
     * 加载工具列表数据
     */
    suspend fun loadToolsData(): ToolItemList {
        // Items keep the data source's order. Each one gets its icon set in place from its type
        // before the list is wrapped, so an empty load yields an empty ToolItemList.
        val list = toolDataSource.loadItems()
        for (item: ToolItem in list) {
            item.iconRes = toolDataSource.getIconRes(item.type)
        }
        return ToolItemList(list)
    }
}
