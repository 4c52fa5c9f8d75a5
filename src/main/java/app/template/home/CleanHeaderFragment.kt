package app.template.home

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseBindingFragment
import app.ui.databinding.ItemDetailBinding
import clean.callback.PlaybackControl
import com.vellafen.template.header.clean.AbsCleanHeader

/**
 * The clean home's header page. It puts the header that createHeader() gives in its header container, at least
 * getHeaderRatio() percent of the screen high, scans for junk when it first shows, and answers the header's
 * actions: start and pause scan again, resume cleans what the scan found, stop ends the clean.
 */
open class CleanHeaderFragment : BaseBindingFragment<ViewDataBinding, CleanViewModel>() {

    private var header: AbsCleanHeader? = null

    protected val headerListener: PlaybackControl = object : PlaybackControl {
        override fun start() = scan()

        override fun pause() = scan()

        override fun resume() {
            header?.let(mModel::clean)
        }

        override fun stop() {
            header?.onCleanFinish()
        }
    }

    override fun getLayoutId(): Int = LayoutIds.cleanup_fragment_header_container

    override fun getViewModel(): CleanViewModel =
        ViewModelProvider(requireActivity()).get(CleanViewModel::class.java)

    override fun initData() {
    }

    override fun initView() {
        val container = (mBinding as ItemDetailBinding).footerLayout
        container.minimumHeight = (resources.displayMetrics.heightPixels * getHeaderRatio() / 100).toInt()
        header = createHeader()
        header?.view?.let(container::addView)
        scan()
    }

    open fun createHeader(): AbsCleanHeader? = null

    open fun getHeaderRatio(): Float = 0f

    private fun scan() {
        header?.let(mModel::scan)
    }
}
