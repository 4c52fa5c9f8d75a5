/*
 * Runs a one-shot callback stored on a VideoCleanFragment when a ResultHolder with result -1
 * arrives while ChildFragment.VIDEO is null.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.data.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * 视频清理观察者
 * 未选中视频分类时，结果为-1则回调VideoCleanFragment的数据观察者，随后将其清空
 */
class VideoCleanObserver<T>(val videoCleanFragment: VideoCleanFragment) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // Any value that is not a ResultHolder, null included, makes this cast throw.
        val ot = it as ResultHolder
        when (ChildFragment.VIDEO) {
            null -> {
                when (ot.result) {
                    -1 -> videoCleanFragment.dataObserver?.invoke()
                }
                // The callback is cleared whatever the result, so it runs at most once per
                // assignment.
                videoCleanFragment.dataObserver = null
            }
            else -> {}
        }
    }
}
