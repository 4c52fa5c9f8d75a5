/*
 * Carries a user profile of eight strings, two ints and a mutable active flag, and moves it across
 * Android Parcels. Parcels are read back by position, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Three of the string reads go through
 * BuilderDecoder.checkedReadString, which receives the value read just before it along with the
 * parcel. toString joins every field, token included, behind decoded prefixes.
 */
package app.card.model

import android.os.Parcel
import android.os.Parcelable
import app.codec.base64.ByteStringDecoder
import app.util.text.BuilderDecoder
import codec.text.ByteDecoder

data class ProfileInfo(
    val userId: String,
    val userName: String,
    val token: String,
    val deviceId: String,
    val phone: String,
    val email: String,
    val address: String,
    val city: String,
    val age: Int,
    val score: Int,
    var active: Boolean,
) : Parcelable {

    /**
     * Fields are written in declaration order, and any new field must be added at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(token)
        parcel.writeString(deviceId)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeInt(age)
        parcel.writeInt(score)
        // The Boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (active) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileInfo {
            // Each plain read uses !!, so a null string in the parcel throws NullPointerException
            // instead of producing a profile.
            val userId = parcel.readString()!!
            val userName = parcel.readString()!!
            // Checks the previous value and reads the next string
            val token = BuilderDecoder.checkedReadString(byteArrayOf(), 65, userName, parcel)
            val deviceId = parcel.readString()!!
            // Like token, phone and city use a checked read that takes the preceding field and the
            // parcel, so the parcel must stand just past deviceId or address at that point.
            val phone = BuilderDecoder.checkedReadString(byteArrayOf(), 84, deviceId, parcel)
            val email = parcel.readString()!!
            val address = parcel.readString()!!
            val city = BuilderDecoder.checkedReadString(byteArrayOf(), 75, address, parcel)
            // The two ints and the flag byte are read inline in argument order, age, then score,
            // then active, and any non-zero byte counts as true.
            return ProfileInfo(
                userId,
                userName,
                token,
                deviceId,
                phone,
                email,
                address,
                city,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != (0).toByte()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * when arrays are unparceled.
         */
        override fun newArray(size: Int): Array<ProfileInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Raw field values follow decoded prefixes, and BuilderDecoder.finishDecoded then produces the
     * final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 206)).append(userId)
            .append(ByteDecoder.decode(byteArrayOf(), 143)).append(userName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 39)).append(token)
            .append(ByteDecoder.decode(byteArrayOf(), 17)).append(deviceId)
            .append(ByteDecoder.decode(byteArrayOf(), 23)).append(phone)
            .append(ByteStringDecoder.decode(byteArrayOf(), 3)).append(email)
            .append(ByteStringDecoder.decode(byteArrayOf(), 187)).append(address)
            .append(ByteStringDecoder.decode(byteArrayOf(), 29)).append(city)
            .append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(age)
            .append(ByteDecoder.decode(byteArrayOf(), 183)).append(score)
            .append(ByteDecoder.decode(byteArrayOf(), 164)).append(active)
        return BuilderDecoder.finishDecoded(byteArrayOf(), 156, builder)
    }
}
