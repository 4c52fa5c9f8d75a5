/*
 * Holds a width and height pair that can be passed through a Parcel. Values are written width
 * first, then height, and the Parcel constructor reads them back in that same order, so the two
 * must change together. CREATOR is what Android uses to rebuild instances and arrays.
 */
package app.wallpaper.adapter

import android.os.Parcel
import android.os.Parcelable
import app.codec.base64.ByteStringDecoder
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder

/**
 * 宽高尺寸，可通过 Parcel 传递.
 */
data class ImageSize(val width :Int,val height:Int): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields as 31 * width + height, so a 3x4 size gives 97. This matches
        // equals, which compares width and height only.
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 64))
            .append(width)
            .append(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 105))
            .append(height)
        return TextHelpers.appendDecodedReturn(byteArrayOf(), 252, builder)
    }



    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }


}
