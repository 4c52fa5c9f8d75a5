/*
 * Gives the scenes of this package short forms that each forward to one member of another type.
 * They cover route opening, fragment commits, listener properties on EnvelopeTestFragment and
 * JunkExecutor.Builder, record and landing flags, size formatting and scans. The property forms
 * read and write straight through to the backing member, so no value is held here.
 */
package app.scenes.wechat.clean

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.model.SceneRecord
import app.content.model.MediaItem2
import app.content.model.Playlist
import app.crash.report.FragmentCommitter
import app.cache.pipeline.PipelineFactory
import app.executor.junk.JunkExecutor
import app.format.SizeFormatter
import app.junk.client.base.JunkClient
import app.livedata.DistinctLiveData
import app.network.data.NetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

/**
 * The forms in which the scenes of this package open a route, commit a page, hand the envelope page its callback,
 * and read and mark their state.
 */
internal fun Context.navigateTo(path: String) = app.network.navigateTo(this, path)
/**
 * Both commit forms end in the same member, FragmentCommitter.commitFragment, with the same four
 * values.
 */
internal fun FragmentCommitter.commit(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
    commitFragment(fragmentManager, fragment, containerId, tag)
/**
 * The named argument fragmentManager matches the member's parameter name, not this function's
 * parameter called manager, so the call cannot resolve back to this extension.
 */
internal fun FragmentCommitter.commitFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
    commitFragment(fragmentManager = manager, fragment = fragment, containerId = containerId, tag = tag)
/**
 * Setting callback replaces completeListener outright, so the page keeps only the most recently
 * set callback.
 */
internal var EnvelopeTestFragment.callback
    get() = completeListener
    set(value) { completeListener = value }
/**
 * These are two names for one type, and values pass between them without conversion.
 */
internal typealias QqRouteArgs = PostcardIntSetter
/**
 * needsRefresh and dismissed are one flag: setting needsRefresh = true makes dismissed true.
 */
internal var SceneLandingBase.needsRefresh: Boolean
    get() = dismissed
    set(value) { dismissed = value }
/**
 * spannedContent reads and writes note itself, so a null written here clears note.
 */
internal var SceneRecord.spannedContent: CharSequence?
    get() = note
    set(value) { note = value }
/**
 * getSummary, formatSizeDesc and formatByteSize all return formatSizeText's result for the same
 * size and count.
 */
internal fun SceneLandingBase.getSummary(size: Long, count: Long) = formatSizeText(size, count)
/**
 * The result reaches action as its receiver, so inside the block this is the Boolean that
 * checkThen passed.
 */
internal fun SceneLandingBase.checkSceneStatus(context: Context, action: Boolean.() -> Unit) = checkThen(context) { it.action() }
internal fun SceneLandingBase.onSceneOpened() = resetRecord()
internal fun SizeFormatter.formatNumber(bytes: Long) = formatValue(bytes)
/**
 * setSummary overwrites summary in the same way as update and onResult.
 */
internal fun SceneRecord.setSummary(value: CharSequence) { summary = value }
internal val NetworkData.connectState get() = connectInfo
/**
 * The result is declared nullable, so callers must handle the case where the live data holds no
 * value.
 */
internal fun DistinctLiveData<ConnectInfo>.getConnectInfo(): ConnectInfo? = value
/**
 * Writing observer replaces the builder's listener, and reading it returns that same listener.
 */
internal var JunkExecutor.Builder.observer
    get() = listener
    set(value) { listener = value }
internal fun SceneLandingBase.formatSizeDesc(size: Long, count: Long) = formatSizeText(size, count)
internal fun SceneLandingBase.formatByteSize(size: Long, count: Long) = formatSizeText(size, count)
/**
 * Unlike checkSceneStatus, this passes the callback to checkThen unchanged, with the Boolean as
 * its argument.
 */
internal fun SceneLandingBase.filterMap(context: Context, action: (Boolean) -> Unit) = checkThen(context, action)
internal fun JunkClient.Companion.instance() = instance
internal val Playlist.groups get() = tracks
internal val Playlist.size get() = createdAt
internal val MediaItem2.files get() = items
/**
 * silentScan suspends, so it has to be called from a coroutine. executor goes to the member's scan
 * parameter and per to action; these named arguments also keep the call from resolving to this
 * extension.
 */
internal suspend fun JunkClient.silentScan(executor: JunkExecutor, per: (Playlist) -> Unit) = silentScan(scan = executor, action = per)
/**
 * silent is passed on as deepScan, so buildSmallChain(true) calls the factory with deepScan =
 * true.
 */
internal fun PipelineFactory.buildSmallChain(silent: Boolean) = buildSmallChain(deepScan = silent)
