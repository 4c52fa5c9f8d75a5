/*
 * Polls the view inside the caller's coroutine scope until it has a nonzero width or height, then
 * calls onFinish once; if it stays unsized for three seconds, the loop ends without calling
 * onFinish.
 */
package com.app.datalib.helper

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    @JvmStatic
    fun showGuide(holder: CoroutineScope, view: View, onFinish: () -> Unit) {
        holder.launch {
            // The start time is wall-clock time, so the 3000 ms limit also counts the time spent
            // in each delay(50).
            val startTime = System.currentTimeMillis()
            while (true) {
                // 如果已经超过3秒，退出循环（不执行回调）
                if (System.currentTimeMillis() - startTime >= 3000) {
                    break
                }
                when {
                    // 视图已有尺寸时执行回调
                    view.width > 0 || view.height > 0 -> {
                        onFinish()
                        break
                    }
                    else -> delay(50)
                }
            }
        }
    }
}
