/*
 * Refreshes the cleanup page whenever the observed value changes, ignoring the value passed in. It
 * copies the current page's items into the owner fragment and then switches between an empty-state
 * view and the list view. When the list is empty and the clean type matches one of two known
 * values, it saves a preference chosen by the page position, then sets that type's empty-state
 * text and image. Every call ends by refreshing the list with the fragment's first media type.
 */
package app.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.appcontext.getAppResources
import app.classify.R
import app.classify.binding.FragmentCyleLorBinding
import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore
import app.viewmodel.PageViewModel
import swipeBackLayout.ByteDecoder

/**
 * The casts below expect mModel to be a PageViewModel and mBinding a FragmentCyleLorBinding; any
 * other type throws ClassCastException.
 */
internal class CleanStateObserver<T>(private val owner: CyleLorFragment) : Observer<T> {

    override fun onChanged(media: T?) {
        // If current is null, mediaItems becomes null and is treated the same as an empty list.
        this.owner.mediaItems = (this.owner.mModel as PageViewModel).current?.items
        if (owner.mediaItems.isNullOrEmpty()) {
            if (owner.cleanType == Base64Decoder.decodeWithKey(byteArrayOf(), 0)) {
                // Position 2 and position 4 each pick their own value; every other position uses
                // the default.
                val permission = when ((this.owner.mModel as PageViewModel).position) {
                    2 -> ByteDecoder.decode(byteArrayOf(), 230)
                    4 -> ByteDecoder.decode(byteArrayOf(), 70)
                    else -> ByteDecoder.decode(byteArrayOf(), 29)
                }
                PrefsStore
                    .saveCredentials(Base64Decoder.decodeWithKey(byteArrayOf(), 132), permission);
                (owner.mBinding as FragmentCyleLorBinding).itemPosition.setText(
                    Base64Decoder.decodeWithKey(byteArrayOf(), 72)
                );
                (owner.mBinding as FragmentCyleLorBinding).drawItem.background =
                    getAppResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
            } else if (owner.cleanType == ByteDecoder.decode(byteArrayOf(), 201)) {
                // Same position mapping as the first branch, but stored under a different key.
                val permission = when ((this.owner.mModel as PageViewModel).position) {
                    2 -> ByteDecoder.decode(byteArrayOf(), 230)
                    4 -> ByteDecoder.decode(byteArrayOf(), 70)
                    else -> ByteDecoder.decode(byteArrayOf(), 29)
                }
                PrefsStore
                    .saveCredentials(ByteDecoder.decode(byteArrayOf(), 35), permission);
                (owner.mBinding as FragmentCyleLorBinding).itemPosition.setText(ByteDecoder.decode(byteArrayOf(), 236))
                (owner.mBinding as FragmentCyleLorBinding).drawItem.background =
                    getAppResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
            }
            (owner.mBinding as FragmentCyleLorBinding).drawPosition.setVisibility(View.VISIBLE)
            (owner.mBinding as FragmentCyleLorBinding).groupId.setVisibility(View.GONE)
            (owner.mBinding as FragmentCyleLorBinding).commentListener.setVisibility(View.GONE)
        } else {
            (owner.mBinding as FragmentCyleLorBinding).drawPosition.setVisibility(View.GONE)
            (owner.mBinding as FragmentCyleLorBinding).groupId.setVisibility(View.VISIBLE)
            (owner.mBinding as FragmentCyleLorBinding).commentListener.setVisibility(View.VISIBLE)
        }
        // Runs on both the empty and non-empty paths, so mediaTypes must have at least one
        // element.
        owner.refreshList(owner.mediaTypes[0])
    }
}
