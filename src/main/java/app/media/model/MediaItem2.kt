/*
 * Holds one media entry (type, title, subtitle, url and position) and moves it across Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must keep the same field order: an int,
 * three strings, then an int. Playlist reuses both the writer and CREATOR for its items, so
 * changing this layout changes Playlist's parcel format too.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import app.util.strings.decode.table.StringTable
import app.util.text.builder.BuilderText
import strings.codec.TextDecoder

class MediaItem2(
    val type: Int,
    val title: String,
    val subtitle: String = "",
    var url: String = "",
    var position: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is MediaItem2 &&
                type == other.type &&
                title == other.title &&
                subtitle == other.subtitle &&
                url == other.url &&
                position == other.position)
    }

    /**
     * All five fields feed the hash. Because url and position are var, changing either after the
     * instance is stored in a HashSet or used as a HashMap key changes its hash.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        val b = StringBuilder()
        b.append(StringTable.decode(byteArrayOf(), 247)).append(type).append(TextDecoder.decode(byteArrayOf(), 6)).append(title).append(StringTable.decode(byteArrayOf(), 167)).append(subtitle).append(StringTable.decode(byteArrayOf(), 135)).append(url).append(TextDecoder.decode(byteArrayOf(), 215)).append(position)
        return BuilderText.appendAndBuild(byteArrayOf(), 89, b)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(url)
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem2> {
        /**
         * Reads fields back in the order writeToParcel wrote them. A null string from the parcel
         * makes !! throw NullPointerException, so the parcel has to come from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MediaItem2 {
            return MediaItem2(
                type = parcel.readInt(),
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                url = parcel.readString()!!,
                position = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MediaItem2?> {
            return arrayOfNulls(size)
        }
    }
}
