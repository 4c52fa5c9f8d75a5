/*
 * When clicked with a non-empty selection, this listener writes a value picked from the dialog
 * model's dragView to PrefsStore and shows a loading message. It then runs three steps in a
 * StepRunner, each ending by resuming its own continuation. The first saves every selected item's
 * image on the IO dispatcher and waits two seconds. The second swaps the loading message and waits
 * one second, and the third hides the loading view.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.appcontext.getAppContext
import app.base.helper.StepRunner
import app.clean.ui.CyleLorFragment2
import app.codec.base64.Base64Decoder
import app.media.scan.ImageRepository
import app.prefs.PrefsStore
import app.selection.SelectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import swipeBackLayout.ByteDecoder.StringDecoder

class ImgCleanClickListener(private val dialog: CyleLorFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = SelectionManager.instance().selectedItems
        // With an empty selection nothing is saved, no loading view appears and no steps run.
        if (selected.isEmpty()) return

        val portal = CyleLorFragment2.modelOf(dialog).dragView
        // Only 2 and 4 have their own branches; any other dragView, such as 3 or 0, uses the else
        // branch.
        val zoneId = when (portal) {
            2 -> StringDecoder.decodeString(byteArrayOf(), 230)
            4 -> StringDecoder.decodeString(byteArrayOf(), 70)
            else -> StringDecoder.decodeString(byteArrayOf(), 29)
        }
        // This is written before any step runs, so it is stored even if the image saving later
        // throws.
        PrefsStore.instance.saveAccount(StringDecoder.decodeString(byteArrayOf(), 100), zoneId)

        dialog.showLoading(Base64Decoder.decodeWithKey(byteArrayOf(), 76))
        // Taps outside the dialog cannot cancel it while the steps run.
        dialog.setCanceledOnTouchOutside(false)

        // Steps run one after another; each resumes its continuation when done.
        StepRunner(null).apply {
            add(object : StepRunner.Step() {
                override suspend fun execute() = suspendCoroutine<Boolean> { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    dialog.viewScope.launch(Dispatchers.IO) {
                        // Every item needs a non-null description, because the !! throws on null.
                        selected.forEach { item ->
                            ImageRepository().saveImage(getAppContext(), item.description!!)
                        }
                        // The fixed 2000 ms pause starts only after every save has finished.
                        delay(2000)
                        next.resume(true)
                    }
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute() = suspendCoroutine<Boolean> { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    dialog.viewScope.launch {
                        // showLoading updates the UI, so it is switched to Main.
                        withContext(Dispatchers.Main) {
                            dialog.showLoading(
                                Base64Decoder.decodeWithKey(
                                    byteArrayOf(),
                                    136
                                )
                            )
                        }
                        // This 1000 ms keeps the second message on screen before the last step
                        // hides it.
                        delay(1000)
                        next.resume(true)
                    }
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute() = suspendCoroutine<Boolean> { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    // This step launches nothing and resumes at once, so it runs on the thread
                    // executing the step.
                    dialog.hideLoading()
                    next.resume(true)
                }
            })
            // The runner runs in dialog.scope, while the first two steps launch their work in
            // viewScope.
            dialog.scope.launch { run() }
        }
    }
}
