package app.config.model

import android.os.Parcel
import android.os.Parcelable

/** A found device or entry: its name and its value (an address), handed on between pages as a Parcelable. */
class StringPair(val key: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(parcel: Parcel) = StringPair(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<StringPair>(size)
    }
}
