/*
 * Gson-mapped building name and type, both Any?; toString quotes each, printing null as 'null'.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

data class Building(
    @SerializedName("name")
    val name: Any?,
    @SerializedName("type")
    val type: Any?
) {
    override fun toString(): String = "Building(name='$name', type='$type')"
}
