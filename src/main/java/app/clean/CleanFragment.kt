/*
 * Clean screen fragment that supplies its own header style and tints the header's root layout each
 * time the model's scan status changes.
 */
package app.clean

import app.template.home.CleanHeaderFragment
import app.ui.databinding.ItemDetailBinding
import com.vellafen.template.header.clean.AbsCleanHeader

class CleanFragment : CleanHeaderFragment() {

    // Lets the status observer reach the protected binding
    internal val headerBinding: ItemDetailBinding
        get() = mBinding as ItemDetailBinding

    override fun initView() {
        super.initView()
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next initView.
        mModel.scanStatus.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun createHeader(): AbsCleanHeader? {
        return CleanHeaderStyle(requireActivity(), headerListener)
    }

    override fun getHeaderRatio(): Float = 50f

}
