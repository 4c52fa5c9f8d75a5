/*
 * Maps the fragment's names onto other classes' members, each reading or writing straight through.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import app.config.model.WifiNetworkPriority
import app.envelope.async.EnvelopeTestViewModel
import app.envelope.async.EnvelopeVisibilityObserver
import app.scenes.animation.ScenesViewModel
import app.scenes.common.include.ContentIncludeBinding
import app.ui.binding3.ListButtonBinding
import app.ui.binding3.TwoTextBinding

/** The names under which EnvelopeTestFragment reads its binding, its items and its models. */
internal typealias EnvelopeStateObserver = EnvelopeVisibilityObserver<Boolean>

/**
 * The progress and status names are the binding's title and subtitle texts.
 */
internal val ListButtonBinding.headerLayout get() = headerBinding
internal val ListButtonBinding.toolbarLayout get() = contentView
internal val ListButtonBinding.recyclerView get() = listView
internal val ListButtonBinding.ivLoading get() = iconImage
internal val ListButtonBinding.tvProgress get() = titleText
internal val ListButtonBinding.tvStatus get() = subtitleText
internal val TwoTextBinding.interactiveBtn get() = firstText
internal val TwoTextBinding.tvTips get() = secondText
/**
 * TwoTextBinding's interactiveBtn is its first text, but this one is the include's whole root; the
 * receiver's type decides which a call gets.
 */
internal val ContentIncludeBinding.interactiveBtn get() = root

internal val ScenesViewModel.sceneStatus get() = adLoaded
internal fun ScenesViewModel.getSceneInfo() = sceneInfo()

/**
 * isConnected and taskCount read and write the model's isReady and remainingTasks, with nothing
 * else run.
 */
internal var EnvelopeTestViewModel.isConnected: Boolean
    get() = isReady
    set(value) { isReady = value }
internal var EnvelopeTestViewModel.taskCount: Int
    get() = remainingTasks
    set(value) { remainingTasks = value }
internal val EnvelopeTestViewModel.envelopeList get() = tasks
internal fun EnvelopeTestViewModel.startTask(list: List<WifiNetworkPriority>, position: Int) = runTaskOfPosition(list, position)

internal val WifiNetworkPriority.status get() = priority
/**
 * type is an Int that reads and writes the network's enabled field.
 */
internal var WifiNetworkPriority.type: Int
    get() = enabled
    set(value) { enabled = value }
