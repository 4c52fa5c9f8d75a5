/*
 * Fragment base that shows and hides a DefaultLoadDialog in response to view model events, and
 * finishes its activity on finishEvent2. mModel must be a BaseViewModel, or the casts in
 * initObserver throw.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import app.lifecycle.Observer
import app.ui.view.dialog.LoadDialog
import app.util.text.BuilderDecoder
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class DialogBindingFragment :
    BaseBindingFragment<ViewDataBinding, EventViewModel>() {

    /*弹窗*/
    private val loadingLazy = lazy<LoadDialog> {
        // requireActivity throws if the fragment is detached, so the dialog must first be used
        // while attached.
        requireActivity().run {
            DefaultLoadDialog(this)
        }
    }
    val loadingModel: LoadDialog
        get() = loadingLazy.value

    override fun initObserver() {
        super.initObserver()
        (mModel as BaseViewModel).showLoadingEvent.observe(this, Observer {
            loadingModel.showLoading()
        })
        mModel.hideLoadingEvent.observe(this, Observer {
            loadingModel.hideLoading()
        })
        (mModel as BaseViewModel).finishEvent2.observe(this, Observer {
            if (BuilderDecoder.checkDecodedBoolean(byteArrayOf(), 139, it)) {
                requireActivity().finish()
            }
        })
    }

}
