package app.clean.ui

import app.lifecycle.Observer
import app.util.text.TextHelpers

class EmptyStateObserver2(val outer: CyleLorFragment2) : Observer<List<*>> {

    // Dims and disables both action labels while the list is empty.
    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            TextHelpers.setTextClickable(byteArrayOf(), 147, outer.mBinding.drawItem, false)
            outer.mBinding.drawItem.alpha = 0.5f
            TextHelpers.setTextClickable(byteArrayOf(), 36, outer.mBinding.dismissing, false)
            outer.mBinding.dismissing.alpha = 0.5f
        } else {
            TextHelpers.setTextClickable(byteArrayOf(), 94, outer.mBinding.drawItem, true)
            outer.mBinding.drawItem.alpha = 1.0f
            TextHelpers.setTextClickable(byteArrayOf(), 93, outer.mBinding.dismissing, true)
            outer.mBinding.dismissing.alpha = 1.0f
        }
    }
}
