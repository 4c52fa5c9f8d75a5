/*
 * Holds a Gson-decoded street number record whose five fields are untyped, so each keeps whatever
 * value the decoder built from its JSON. equals and hashCode cover the same five fields, and
 * toString prints them all.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

class StreetNumber(
    @SerializedName("direction")val direction: Any?,
    @SerializedName("location")val location: Any?,
    @SerializedName("number")val number: Any?,
    @SerializedName("street")val street: Any?,
    @SerializedName("distance")val distance: Any?
) {
    override fun toString(): String {
        return "StreetNumber(direction=$direction, distance=$distance, location=$location, number=$number, street=$street)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StreetNumber) return false

        // Equality defers to each value's own equals, so two records match only when every decoded
        // value matches its counterpart.
        return direction == other.direction &&
                distance == other.distance &&
                location == other.location &&
                number == other.number &&
                street == other.street
    }

    override fun hashCode(): Int {
        var result = direction?.hashCode() ?: 0
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        return result
    }
}
