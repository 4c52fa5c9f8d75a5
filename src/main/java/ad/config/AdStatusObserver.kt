/*
 * Receives status changes as an observer and maps four AdStatus ordinals onto overridable
 * callbacks that do nothing unless a subclass implements them.
 */
package ad.config

import app.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusObserver: Observer<Any>{
    override fun onChanged(status: Any?) {
        status?.run {
            // 按 AdStatus 的序号分发回调
            when((status as AdStatus).ordinal){
                3 -> {
                    this@AdStatusObserver.onClicked()
                }
                4 -> {
                    this@AdStatusObserver.onLoadFailed()
                }
                6 -> {
                    this@AdStatusObserver.onClosed()
                }
                7 -> {
                    this@AdStatusObserver.onShown()
                }
                else -> { }
            }
        }
    }

    open fun onLoadFailed(){

    }

    open fun onClosed(){

    }

    open fun onShown(){

    }

    open fun onClicked(){

    }
}
