/*
 * Fixes the setup order for subclasses: onCreate runs initBinding, initView with the saved state,
 * initData, then initObserver, once per creation.
 */
package app.ui.base.common

import android.os.Bundle
import com.qq.e.base.IBase
import swipeBackLayout.GridView.activity.CountdownDialogBinding

abstract class PresenterView : CountdownDialogBinding(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because BindingPresenterView's binding getter throws until it has
        // run.
        initBinding()
        initView(savedInstanceState)
        initData()
        initObserver()
    }

    abstract fun initBinding()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initObserver()

}
