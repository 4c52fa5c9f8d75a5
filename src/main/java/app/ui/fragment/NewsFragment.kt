/*
 * Hosts a news child fragment. It reads a mode number and a category from its arguments, shows a
 * placeholder view, and passes fragment switching to an observer of the registry's active
 * components. The view model is taken from the activity scope, so other fragments of the same
 * activity share it. When the view is destroyed, the current child fragment is removed and its
 * reference cleared.
 */
package app.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.fragment.ComponentRegistry
import app.news.R
import app.news.feed.main.databinding.NewsFragmentBinding
import app.storage3.CacheLogSource
import app.ui.base.binding2.BaseFragment
import app.ui.base2.BaseViewModel

class NewsFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {
    var mode = 0
    var category = ""
    var childFragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    override fun initData() {
        // If there are no arguments, or a key is absent, mode falls back to 0 and category to an
        // empty string.
        mode = arguments?.getInt(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(), 86), 0) ?: 0
        category = arguments?.getString(
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 117),
            ""
        ) ?: ""
    }

    override fun initObserver() {
        // Bound to the view lifecycle, so switching stops when the view is destroyed.
        ComponentRegistry.instance.activeComponents.observe(viewLifecycleOwner,
            FragmentSwitchObserver(this)
        )
    }

    override fun initView() {
        with(binding as NewsFragmentBinding) {
            dismissing.visibility = View.VISIBLE
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity rather than this fragment, so the instance outlives this
        // fragment's view.
        var viewModel = ViewModelProvider(requireActivity())[NewsViewModel::class.java]
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
        removeChildFragment()
    }

    fun removeChildFragment() {
        childFragment?.let { fragment ->
            CacheLogSource.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 198),
                Base64Decoder.decodeWithKey(byteArrayOf(), 81) + fragment
            )
            childFragmentManager.beginTransaction().run {
                // Removal happens only while the fragment is still added. The reference below is
                // cleared either way.
                if (fragment.isAdded) {
                    remove(fragment)
                    commit()
                }
            }
        }
        childFragment = null
    }
    companion object {
        private val MODE_KEY: String = Base64Decoder.decodeWithKey(byteArrayOf(), 13)
        private val CATEGORY_KEY: String = Base64Decoder.decodeWithKey(byteArrayOf(), 32)
        private val TAG: String = Base64Decoder.decodeWithKey(byteArrayOf(), 188)
    }
}
