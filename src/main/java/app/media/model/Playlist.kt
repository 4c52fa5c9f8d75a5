/*
 * Bundles a list of MediaItem2 with a timestamp and parcels it as an item count, then each item
 * through MediaItem2's writer, then the timestamp. createFromParcel reads in that same order and
 * hands each item to MediaItem2.CREATOR.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.builder.BuilderText
import strings.codec.TextDecoder
import java.util.ArrayList

data class Playlist(
        val items: List<MediaItem2>,
        val timestamp: Long
) : Parcelable {

    override fun toString(): String {
        val b = StringBuilder()
        b.append(TextDecoder.decode(byteArrayOf(), 10)).append(items).append(TextDecoder.decode(byteArrayOf(), 177)).append(timestamp)
        return BuilderText.closeAndBuild(byteArrayOf(-92), 141, b)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to decode before it reads the
        // trailing timestamp.
        parcel.writeInt(items.size)
        for(it in items)
            it.writeToParcel(parcel, 0)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            // The count serves as both the list capacity and the loop counter. A count of 0 gives
            // an empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            var i = parcel.readInt()
            val items = ArrayList<MediaItem2>(i)
            while(i != 0) {
                items.add(MediaItem2.CREATOR.createFromParcel(parcel))
                i--
            }
            val t = parcel.readLong()
            return Playlist(
                    items = items,
                    timestamp = t
            )
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
