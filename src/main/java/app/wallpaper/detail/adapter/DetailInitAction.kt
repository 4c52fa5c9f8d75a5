/*
 * Callable step that reports an event, resets the progress button's text and hides its play image,
 * then marks the current item active.
 */
package app.wallpaper.detail.adapter

import app.card.model.ProfileInfo
import app.debug.EventDispatcher

class DetailInitAction(val holder: DetailFragmentHolder) : () -> Unit {

    override fun invoke() {
        EventDispatcher.onError(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 15)
        )
        holder.fragment.binding.progressBtn.apply {
            text =
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 156)
            setPlayImgVisible(false)
        }
        // A missing or non-ProfileInfo entry at currentIndex makes the cast throw.
        val fragment = holder.fragment
        (fragment.itemMap[fragment.currentIndex] as ProfileInfo).active =
            true
    }

}
