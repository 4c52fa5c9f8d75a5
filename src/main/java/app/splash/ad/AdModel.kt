/*
 * Shows the splash ad layout and reports its outcome through a shared BtnInterfaceObserver. Once
 * the activity is created, it starts a 5000 ms timeout on the fragment's scope that passes -3 to
 * that observer. It then subscribes a ResultObserver to ItemBuilder's resultData. Callers reach
 * the observer through getLoadState and close the page through finish, which removes this fragment
 * from its parent FragmentManager.
 */
package app.splash.ad

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.log.AppLogger
import com.core.client.app.base.helper.TimeoutCont
import app.base.ui.BaseBindingFragment
import app.ad.banner.ItemBuilder
import app.debug.EventDispatcher
import app.log.AdLog
import app.splash.databinding.OpenLayoutSplashAdBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import swipeBackLayout.ByteDecoder.StringDecoder

class AdModel : BaseBindingFragment() {

    /**
     * Holds the handle returned by TimeoutCont.start and stays null until onActivityCreated runs.
     */
    var timeoutDrone: TimeoutCont.Drone? = null

    /**
     * Created on first use with this fragment, so the timeout callback and getLoadState share this
     * one instance.
     */
    private val btnInterfaceObserver: BtnInterfaceObserver by lazy { BtnInterfaceObserver(this) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 93))

        // 超时兜底
        timeoutDrone = TimeoutCont(scope)
            .start(5000) {
                if (AdLog.isLoggable(1)) {
                    AppLogger.log(StringDecoder.decodeString(byteArrayOf(), 144).toString())
                }
                btnInterfaceObserver.ooooOOo(-3) // 超时兜底
            }

        ItemBuilder.getInstance().resultData.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )
    }

    companion object {
        // The page's result channel: -1 loading, -2 closed, -3 failed or timed out.
        @JvmStatic
        fun getLoadState(host: AdModel): BtnInterfaceObserver = host.btnInterfaceObserver

        @JvmStatic
        fun finish(host: AdModel) = commitRecord(host)

        @JvmStatic
        fun commitRecord(activity: AdModel) {
            var tx1: FragmentManager? = null
            try {
                // Reading parentFragmentManager throws when the fragment is not attached, so tx1
                // stays null and removal is skipped.
                tx1 = activity.parentFragmentManager
            } catch (e: Exception) {
                //ignore
            }

            if (tx1 != null) {
                val fragmentTransaction = tx1.beginTransaction()
                fragmentTransaction.remove(activity)
                // Unlike commit(), this does not throw when the host's state is already saved.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }
}
