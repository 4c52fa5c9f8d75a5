/*
 * Fragment base that connects a subclass's view model to the UI. onCreate observes the view
 * model's events through an EventObserver, which calls back into showLoading, hideLoading and
 * showMessage. showMessage shows a toast built from the application context with an info icon and
 * resource colors. initData runs on the first onResume, guarded by dataInitialized.
 */
package app.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.lib.common.core.base.app.AppComponentHolder
import app.lib.common.core.base.app.BaseLayoutFragment
import es.dmoury.toasty.R
import es.dmoury.toasty.Toasty

/**
 * Fragment基类
 */

abstract class BaseFragment : BaseLayoutFragment() {
    protected var dataInitialized = false

    open fun showMessage(string: String) {
        val application = AppComponentHolder.baseAppComponent.application()
        Toasty.custom(application,//context
                string,//content
                AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),//icon
                ContextCompat.getColor(application, R.color.infoColor),//bgColor
                ContextCompat.getColor(application, R.color.defaultTextColor),//textColor
                0, true, true).show()//config
    }

    //加载状态的回调，默认不做处理
    fun showLoading() {
    }

    fun hideLoading() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting the context makes attaching to a host that is not an AppCompatActivity throw
        // ClassCastException.
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //订阅ViewModel的UI事件
        getViewModel().events.observe(this, EventObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before initData and this class never resets it, so later resumes skip
        // initData.
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    protected open fun initData() {

    }

    abstract protected fun getViewModel(): BaseViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
