package app.network.api.model

class Payload {
    var version: Int = 0
    var name: String? = null
    var description: String? = null

    // Hashing is not supported for this type.
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
