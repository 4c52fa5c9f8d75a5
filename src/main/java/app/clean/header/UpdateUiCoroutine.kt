/*
 * Waits two seconds on the IO dispatcher, then on the main thread grades every type-1 track of the
 * request's options by its duration value and updates the header. The lowest grade reports the
 * scan as finished with the creation time, the middle grade shows a summary, and the highest grade
 * swaps the background and then shows the summary. The header animation is paused and reset
 * afterwards in every case.
 */
package app.clean.header

import app.classify.R
import app.content.model.FetchRequest
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UpdateUiCoroutine(val viewHolder: JunkHeaderContainer, val scanData: FetchRequest) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            delay(2000)
        }

        withContext(kotlinx.coroutines.Dispatchers.Main) {
            scanData.options?.let { meta ->

                meta.tracks?.forEach { item ->
                    when (item.type) {
                        1 -> {
                            // 按大小划分等级
                            val size = item.duration
                            // The thresholds are 1024000 and 52428800, so a value of 2000000 is
                            // past the first but below the second and grades Health.
                            val grade = when {
                                size < 1024000L -> TxUiHelper.GRADE.Perfect
                                size < 52428800L -> TxUiHelper.GRADE.Health
                                else -> TxUiHelper.GRADE.Warn
                            }
                            when (grade) {
                                TxUiHelper.GRADE.Perfect -> {
                                    viewHolder.onScanFinished(meta.createdAt)
                                }
                                TxUiHelper.GRADE.Health -> {
                                    viewHolder.showSummary(meta)
                                }
                                TxUiHelper.GRADE.Warn -> {
                                    viewHolder.binding.dismissing.setBackgroundResource(R.drawable.cleanup_junk_waring)

                                    viewHolder.showSummary(meta)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }

            // This runs after the track loop even when options or tracks is null, so the animation
            // still stops and rewinds to zero.
            viewHolder.binding.also {
                it.drawItem.pauseAnimation()
                it.drawItem.setProgress(0f)
            }
        }
    }
}
