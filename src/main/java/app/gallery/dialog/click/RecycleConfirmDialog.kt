/*
 * Confirmation dialog built from a list of CacheEntry items and a mode string: setData stores
 * both, and createBinding later reads them to fill the layout, so setData must run before the view
 * is created. The mode picks which of two views is visible, and the first item's path picks the
 * media and folder wording. The item count is colored into both the title and the message. The
 * cancel, confirm and delete buttons each get a listener object built with this dialog, and a
 * banner ad is loaded into the dismissing container.
 */
package app.gallery.dialog.click

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.banner.AdContainer
import app.ad.banner.BannerAd
import app.cards.swipe.ui.CardViewFactory
import app.common.ui.dialog.BaseDialog
import app.common.ui.view.drawable.ToastDialog
import app.ui.binding2.DialogBaseBinding
import app.preview.GalleryLayouts
import app.entity.CacheEntry
import app.util2.ColorSpanBuilder
import app.codec.base64.Base64Decoder

class RecycleConfirmDialog : BaseDialog() {

    lateinit var binding: DialogBaseBinding
    /**
     * Internal, so other classes in the module can read it; it stays null until setListener is
     * called.
     */
    internal var listener: ConfirmListener? = null

    private var mode: String = ""
    val items: MutableList<CacheEntry> = mutableListOf()

    /**
     * Clears the old items first, so repeated calls replace the list rather than grow it; the
     * caller's later changes to its own list are not seen.
     */
    fun setData(items: List<CacheEntry>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            GalleryLayouts.cleanupx_dialog_recycled_confirm,
            parent,
            false
        )

        // If mode matches neither decoded string, both views keep the visibility set in the
        // layout.
        when (mode) {
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 121) -> {
                binding.drawPosition.visibility = View.VISIBLE
                binding.infoView.visibility = View.GONE
            }

            Base64Decoder.decodeWithKey(byteArrayOf(), 101) -> {
                binding.infoView.visibility = View.VISIBLE
                binding.drawPosition.visibility = View.GONE
            }
        }

        binding.cancelButton.setOnClickListener(DismissClickListener(this))

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))


        binding.deleteButton.setOnClickListener(DeleteClickListener(this))

        // The count used in the texts below, for example 3 items gives the text 3 followed by
        // mediaType.
        val photoSize = items.size
        // Needs at least one item and a non-null path on the first one, or this throws; passing
        // false makes the match case-sensitive.
        val isImage = items[0].path!!.contains(
            Base64Decoder.decodeWithKey(byteArrayOf(), 195),
            false
        )

        val mediaType =
            if (isImage) swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 188) else Base64Decoder.decodeWithKey(byteArrayOf(), 198);
        val isFile =
            items[0].path!!.contains(
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 229),
                false
            )
        // Only the first item is checked, so a mixed list takes its wording from that item alone.
        val folderType =
            if (isFile) swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 152) else Base64Decoder.decodeWithKey(byteArrayOf(), 205)

        binding.closing.setText(folderType + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 152))

        binding.commentListener.setText(
            "${
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                    byteArrayOf(),
                    36
                )
            }$folderType"
        )

        val colorSpanBuilder = ColorSpanBuilder()
        val amountSpan = colorSpanBuilder.colorize(
            "$photoSize$mediaType",
            Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 194))
        )
        val title = SpannableStringBuilder()
        title.append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 63))
            .append(amountSpan)
            .append(
                colorSpanBuilder.colorize(
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 205),
                    Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 16))
                )
            )
        val message = SpannableStringBuilder()
        // The same amountSpan starts both the title and the message, so the colored count appears
        // in both texts.
        message.append(amountSpan)
            .append(
                colorSpanBuilder.colorize(
                    Base64Decoder.decodeWithKey(byteArrayOf(), 5),
                    Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 5))
                )
            )

        binding.messageView.text = title
        binding.countView.text = message

        BannerAd
            .getInstance()
            .loadAdInto(
                Base64Decoder.decodeWithKey(byteArrayOf(), 124),
                AdContainer.of(binding.dismissing),
                this,
                CardViewFactory(),
                callback = StateConsumer<Any>(this)
            )

        return binding
    }

    override fun createBackground(): Drawable = ToastDialog(context, 0)

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Implementers must supply onConfirm and delete, while cancel may be left out.
     */
    interface ConfirmListener {
        fun onConfirm()
        fun delete()

        // A listener that only deletes declines the restore here.
        fun cancel() {}
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // Results are discarded.
            Base64Decoder.decodeWithKey(byteArrayOf(), 46)
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 189)
        }
    }
}
