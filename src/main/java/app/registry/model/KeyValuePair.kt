package app.registry.model

import android.os.Parcel
import android.os.Parcelable

/**
 * KeyValuePair
 *
 * A custom immutable key-value data class which implements
 * Parcelable.
 */
data class KeyValuePair(val key: String, val value: String) : Parcelable {

    /**
     * Describes the kinds of special objects contained in this Parcelable's
     * marshalled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled by
     *         the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<KeyValuePair> {
        override fun createFromParcel(parcel: Parcel): KeyValuePair {
            val key = parcel.readString()
            val value = parcel.readString()
            return KeyValuePair(key!!, value!!)
        }

        override fun newArray(size: Int): Array<KeyValuePair?> {
            return arrayOfNulls(size)
        }
    }
}
