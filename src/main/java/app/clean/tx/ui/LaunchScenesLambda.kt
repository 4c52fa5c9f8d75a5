/*
 * Starts a cache-clean scene that matches the fragment's mode, after first logging an event. It
 * picks a group label from fragmentMode and puts it into a collection built by TextHelpers. It
 * hands that collection, together with EventDispatcher, to TextHelpers.clearDecodedSet. It then
 * rebuilds fragment.items from the view model's result groups. Mode 2 registers a
 * WechatCacheCleanScenes with RefreshLambda, and mode 4 registers a QQCacheCleanScene with
 * LoadAdAction. fragment.items is the same list that RefreshLambda later dispatches.
 */
package app.clean.tx.ui

import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.util.text.TextHelpers
import app.config.model.SuspendTask
import app.debug.EventDispatcher
import app.viewmodel.ItemViewModel

import app.scenes.wechat.clean.QQCacheCleanScene
import app.scenes.wechat.clean.WechatCacheCleanScenes

class LaunchScenesLambda(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        // Modes 2 and 4 each pick their own label, and every other mode falls back to the third
        // one.
        val groupName = when (fragment.fragmentMode) {
            2 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 230)
            4 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 70)
            else -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 29)
        }
        
        val eventInfo = TextHelpers.newDecodedCollection(byteArrayOf(), 121, groupName)
        eventInfo.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 131), groupName)
        TextHelpers.clearDecodedSet(byteArrayOf(), 8, EventDispatcher, eventInfo)

        // The list is cleared before the empty check. With null or empty groups, the fragment is
        // left with no items and no scene starts.
        fragment.items.clear()
        if ((fragment.mModel as ItemViewModel).resultData.groups.isNullOrEmpty()) {
            return
        }

        // A mode other than 2 or 4 reaches this point with items filled from nothing and starts no
        // scene.
        when (fragment.fragmentMode) {
            2 -> {
                val wechatTasks = ArrayList<SuspendTask>()
                (fragment.mModel as ItemViewModel).resultData.groups?.forEach { group ->
                    fragment.items.addAll(group.items!!)
                    // Each group adds one task. Here group.name goes in as it is, while the mode 4
                    // branch below swaps a null name for an empty string.
                    wechatTasks.add(SuspendTask(group.name, CleanDelayCoroutine()))
                }
                
                WechatCacheCleanScenes(RefreshLambda(fragment)).apply {
                    taskList = wechatTasks
                    // The scene is registered under id 100 and started with that same id, so the
                    // two numbers must match.
                    ScenesManager.getInstance().addScenes(100, this)
                    ScenesManager.getInstance().startScenes(fragment.requireActivity(), 100)
                }
            }
            4 -> {
                val qqTasks = ArrayList<SuspendTask>()
                (fragment.mModel as ItemViewModel).resultData.groups?.forEach { group ->
                    fragment.items.addAll(group.items!!)
                    // Each group becomes one task paired with the 700 ms DelayedCheckCoroutine.
                    qqTasks.add(SuspendTask(group.name ?: "", DelayedCheckCoroutine()))
                }

                QQCacheCleanScene(LoadAdAction(fragment)).apply{
                    taskList = qqTasks
                    // The QQ scene uses id 101, separate from the Wechat scene's 100.
                    ScenesManager.getInstance().addScenes(101, this)
                    ScenesManager.getInstance().startScenes(fragment.requireActivity(), 101)
                }
            }
        }
    }
}
