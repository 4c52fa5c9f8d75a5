/*
 * Binds FaceRequest items to rows that each hold a looping Lottie animation. convert picks an
 * animation file and an image asset folder from decoded strings according to the item's type, then
 * sets infinite repeat and starts playback. Taps on the animation view are reported as child
 * clicks.
 */
package magicitem.home.adapter

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.app.camera.magiccamera.Ids
import com.app.camera.magiccamera.LayoutIds
import app.camera.result.FaceRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.codec.base64.Base64Decoder

class MagicItemHomeAdapter(data: MutableList<FaceRequest>) :
    BaseQuickAdapter<FaceRequest, BaseViewHolder>(LayoutIds.magic_item_home, data) {

    init {
        // Registers the Lottie view so that BaseQuickAdapter dispatches taps on it to the child
        // click listener.
        addChildClickViewIds(Ids.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FaceRequest) {
        val lottieAnimationView =
            holder.getView<LottieAnimationView>(Ids.itemLottieView)
        // The animation and its image folder are picked by the position of the item's type
        when (item.type.ordinal) {
            0 -> {
                lottieAnimationView.setAnimation(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 85))
                lottieAnimationView.imageAssetsFolder = Base64Decoder.decodeWithKey(byteArrayOf(), 26)
            }

            1 -> {
                lottieAnimationView.setAnimation(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 218))
                lottieAnimationView.imageAssetsFolder =
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 251)
            }

            2 -> {
                lottieAnimationView.setAnimation(Base64Decoder.decodeWithKey(byteArrayOf(), 10))
                lottieAnimationView.imageAssetsFolder =
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 246)
            }

            3 -> {
                lottieAnimationView.setAnimation(Base64Decoder.decodeWithKey(byteArrayOf(), 148))
                lottieAnimationView.imageAssetsFolder =
                    Base64Decoder.decodeWithKey(byteArrayOf(), 206)
            }
        }
        // Set on every bind, because rows are recycled and the view may still carry another item's
        // state.
        lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        lottieAnimationView.playAnimation()
    }
}
