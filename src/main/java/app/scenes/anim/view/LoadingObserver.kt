/*
 * Drives the tip overlay of a SceneAnimFragment from a nullable Boolean loading flag. Each time a
 * value arrives, it reaches the views through the fragment's static getBinding accessor.
 */
package app.scenes.anim.view

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding3.LottieIncludeBinding
import app.support.text.builder.BuilderDecoder

class LoadingObserver<T:Any>(private val fragment: SceneAnimFragment):Observer<Boolean?>
 {

     override fun onChanged(t: Boolean?) {
         // When the check on t passes, only the inner tipView is made visible. Otherwise the whole
         // tip layout root is hidden, but only if tipView was showing.
         if (BuilderDecoder.isDecodedBoolean(byteArrayOf(), 65, t)) {
             val binding: LottieIncludeBinding =
                 SceneAnimFragment.getBinding(fragment)
             val tipBinding = binding.tipLayout
             tipBinding.tipView.visibility = View.VISIBLE
         } else {
             val binding: LottieIncludeBinding =
                 SceneAnimFragment.getBinding(fragment)
             val tipBinding = binding.tipLayout
             if (tipBinding.tipView.visibility == View.VISIBLE) {
                 val binding2: LottieIncludeBinding =
                     SceneAnimFragment.getBinding(fragment)
                 val tipBinding2 = binding2.tipLayout
                 tipBinding2.root.visibility = View.INVISIBLE
             }
         }
    }
}
