package app.networktest

/** What the network test shows: whether it succeeded, how far it is (0 to 100) and the network's state text. */
data class NetTestUiState(
    val success: Boolean,
    val progress: Int,
    val netState: String
)
