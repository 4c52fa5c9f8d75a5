package scenes.securitycheck.ui

import androidx.lifecycle.Observer
import app.ui.binding3.LottieTextBaseBinding
import app.util.text.TextHelpers

   class VisibilityObserver <T> (val binding: SecurityCheckFragment): Observer<T> {
        override fun onChanged(value: T) {
            if (TextHelpers.decodeBooleanValue(byteArrayOf(), 189, value as Boolean?)) {
                TextHelpers.invokeWithView(
                    byteArrayOf(),
                    159,
                    (binding.mBinding as LottieTextBaseBinding).callback.secondText,
                    0
                )
            } else if ((binding.mBinding as LottieTextBaseBinding).callback.secondText.visibility == 0) {
                (binding.mBinding as LottieTextBaseBinding).callback.root.visibility = 4
            }
        }
    }
