/*
 * Describes one scanned Wi-Fi network with mutable selected and enabled flags, and sends it
 * through a Parcel as six fields that CREATOR reads back in the same order.
 */
package app.network.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Wifi 信息
 *
 */
data class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val level: Int,
    var selected: Boolean,
    var enabled: Boolean,
    val capabilities: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(level)
        // Booleans travel as the ints 1 and 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(capabilities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {
        override fun createFromParcel(parcel: Parcel): WifiInfo2 {
            // The arguments are read in the order they were written. Each !! makes a null string
            // in the parcel throw instead of producing an instance.
            return WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiInfo2?> {
            return arrayOfNulls(size)
        }
    }
}
