/*
 * Base lazy fragment with one loading dialog, built on first use from requireContext(), so the
 * fragment must be attached by then. onFirstVisible runs initData before initView, and
 * hidden-state changes also run the inherited onFirstVisibleRunner. showLoading and hideLoading
 * check isShowing first, so repeated calls are harmless.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import com.vellafen.baselib.view.loading.LoadingDialog
import AppRegistry.LazyFragment

/**
 * <p>
 *      内容的承载，完成初始化，加载工作的分离
 * </p>
 * *



 */
abstract class LoadingFragment : LazyFragment() {


    override fun initLayout() {

    }

    /** 加载动画 */
    private val mLoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * 显示等待框
     */
    fun showLoading(msg:String = "") {
        // The message is replaced even when the dialog is already showing, and it defaults to an
        // empty string.
        mLoadingDialog.setMessage(msg)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    /**
     * 隐藏等待框
     */
    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    override fun onFirstVisible() {

        initData()
        initView()
    }

    abstract fun initData()

    abstract fun initView()

    /**
     * Behaves like CancelOnBackKeyListener: it consumes back events with repeat count 0.
     */
    object BackKeyListener : DialogInterface.OnKeyListener { // 监听返回键
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            when(keyCode){
                KeyEvent.KEYCODE_BACK ->if (event.repeatCount == 0){
                   return true
                }
            }
            return false
        }

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCanceledOnTouchOutside(canceled : Boolean){
        // The back-key listener is attached whatever value the canceled flag has.
        mLoadingDialog.setOnKeyListener(BackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(canceled)
    }

}
