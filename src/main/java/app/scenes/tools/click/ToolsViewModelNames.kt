/*
 * Gives ToolsViewModel the names it calls for state and actions held by other types. Each property
 * or function only reads, writes or forwards to one member or function elsewhere, with no logic of
 * its own. Each openForType function maps one tool type number to one SettingsOpener method.
 */
package app.scenes.tools.click

import android.content.Context
import app.config.model.UpdateInfo
import app.torch.TorchController

/** The names under which ToolsViewModel reads the torch state and a tool's click time and icon, and opens a route. */
internal val TorchController.isTorchEnabled get() = torchEnabled
/**
 * Both the getter and the setter go straight to updateTime, so setting clickTime changes the
 * record's updateTime.
 */
internal var UpdateInfo.clickTime: Long
    get() = updateTime
    set(value) { updateTime = value }
/**
 * The setter writes icon directly; no separate copy of iconRes is kept.
 */
internal var UpdateInfo.iconRes: Int
    get() = icon
    set(value) { icon = value }
internal fun Context.navigateTo(path: String) = app.network.navigateTo(this, path)

// The settings opener reached under the names that ToolsViewModel calls.
internal val app.scenes.cache.SceneCacheHolder.Companion.settingsOpener get() = this
/**
 * getLauncher returns the SettingsOpener that the openForType functions are then called on.
 */
internal fun app.scenes.cache.SceneCacheHolder.getLauncher() = getSettingsOpener()
/**
 * Each type number picks exactly one opener method; the context is passed on unchanged.
 */
internal fun app.scenes.settings.SettingsOpener.openForType111(context: Context) = openSettingsMain(context)
internal fun app.scenes.settings.SettingsOpener.openForType211(context: Context) = openComponentSettings(context)
internal fun app.scenes.settings.SettingsOpener.openForType311(context: Context) = openSettingsPanel(context)
internal fun app.scenes.settings.SettingsOpener.openForType411(context: Context) = openSettingsSection(context)
internal fun app.scenes.settings.SettingsOpener.openForType611(context: Context) = openSettingsAlt(context)
internal fun app.scenes.settings.SettingsOpener.openForType711(context: Context) = openFallback(context)
internal fun app.scenes.settings.SettingsOpener.openForType811(context: Context) = openMediaStore(context)
/**
 * text is cast to String?, so an argument that is neither a String nor null throws
 * ClassCastException before the call is made.
 */
internal fun app.util.text.TextHelpers.newDecodedList(bytes: ByteArray, offset: Int, text: Any) = newDecodedList(bytes, offset, text as String?)
