/*
 * Card data made Parcelable so it can travel in a Bundle or Intent. writeToParcel and CREATOR must
 * keep the same order: six strings, then two ints.
 */
package app.card.model

import android.os.Parcel
import android.os.Parcelable

data class ImageCardItem(
    val cardId: String,
    val description: String,
    val imageUrl: String,
    val imageText: String,
    val userCount: String,
    val zanCount: String,
    val imageWidth: Int,
    val imageHeight: Int
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(imageText)
        dest.writeString(userCount)
        dest.writeString(zanCount)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageCardItem> = object : Parcelable.Creator<ImageCardItem> {
            // The !! calls throw if a string is null; writeToParcel only writes the non-null
            // properties.
            override fun createFromParcel(source: Parcel): ImageCardItem = ImageCardItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )
            // Used when the framework unparcels arrays of this type.
            override fun newArray(size: Int): Array<ImageCardItem?> = arrayOfNulls(size)
        }
    }
}
