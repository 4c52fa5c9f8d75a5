/*
 * Base screen over UnlockHost: the content step sets the layout from getLayoutId() and then runs
 * initWidgets(), while the init step hands the unlock Bundle to initFromBundle(), so subclasses
 * supply all three.
 */
package app.ui.base

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import AppRegistry.UnlockHost

abstract class BaseActivity : UnlockHost() {

    override fun initContent() {
        applyLayout()
        initWidgets()
    }

    override fun onInit(unlockConfig: Bundle?) {
        initFromBundle(unlockConfig)
    }


    /**
     * 设置页面布局
     */
    open fun applyLayout() {
        setContentView(getLayoutId())
    }



    /**
     * 加载动画
     */
    val loadingDialog by lazy { LoadingDialog(this) }


    /**
     * 获取布局Id
     */
    abstract fun getLayoutId(): Int


    /**
     * 初始化Widget
     */
    abstract fun initWidgets()

    /**
     * 根据提供的Bundle初始化
     */
    abstract fun initFromBundle(unlockConfig: Bundle?)

}
