/*
 * Holds a Gson-parsed reply made of an address component, a formatted address and four untyped
 * lists: aois, pois, roadinters and roads. Every setter is private, so only Gson's reflection
 * fills the fields. Callers can read just addressComponent and pois, while equals, hashCode and
 * toString cover all six fields.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

class AMapRegeoEntity {

    @SerializedName("addressComponent")
    var addressComponent: AddressComponent? = null
        private set

    @SerializedName("aois")
    private var aois: List<Any>? = null

    @SerializedName("formatted_address")
    private var formattedAddress: String? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is AMapRegeoEntity) {
            addressComponent == other.addressComponent && aois == other.aois && formattedAddress == other.formattedAddress && pois == other.pois && roadinters == other.roadinters && roads == other.roads
        } else false
    }

    @SerializedName("pois")
    var pois: List<Any>? = null
        private set

    @SerializedName("roadinters")
    private var roadinters: List<Any>? = null

    @SerializedName("roads")
    private var roads: List<Any>? = null

    override fun hashCode(): Int {
        // Folds the six fields in the order addressComponent, aois, formattedAddress, pois,
        // roadinters, roads, multiplying by 31 before each next field. Kotlin's nullable hashCode
        // gives 0 for a null field, so a fresh instance hashes to 0.
        return roads.hashCode() + (((roadinters.hashCode() + (((pois.hashCode() + (((formattedAddress.hashCode() + (((aois.hashCode() + (addressComponent.hashCode() * 31)) * 31))) * 31))) * 31))) * 31))
    }

    override fun toString(): String {
        return "AMapRegeoEntity(addressComponent=" + addressComponent + ", aois=" + aois + ", formatted_address='" + formattedAddress + "', pois=" + pois + ", roadinters=" + roadinters + ", roads=" + roads + ')'
    }
}
