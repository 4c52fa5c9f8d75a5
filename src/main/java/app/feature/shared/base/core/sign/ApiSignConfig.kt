package app.feature.shared.base.core.sign

// The signing settings of an API request: its running total.
class ApiSignConfig(private val total: Long) {
    fun getTotal(): Long = total
}
