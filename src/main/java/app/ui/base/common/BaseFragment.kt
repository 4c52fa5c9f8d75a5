/*
 * Defers view setup from view creation to the next resume. onViewCreated raises a flag, and the
 * following onResume clears it and runs initData, initView, then initObserver, once for that view.
 */
package app.ui.base.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun initView()

    abstract fun initData()

    abstract fun initObserver()

    /**
     * This is set again for every new view, so the setup runs once per created view, not once per
     * fragment.
     */
    private var isFirstLoad: Boolean = false

    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false

            // 加载数据
            initData()

            initView()

            // 数据更新
            initObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = true
    }

}
