package app.props.console

// Formats a rule item as "key:value"; every index formats it the same way
class PairFormatLambda(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p: Any): Any = when (index) {
        0 -> { val r = p as ads.config.model.AppSettings.RuleItem; "${r.key()}:${r.value()}" }
        1 -> { val r = p as ads.config.model.AppSettings.RuleItem; "${r.key()}:${r.value()}" }
        2 -> { val r = p as ads.config.model.AppSettings.RuleItem; "${r.key()}:${r.value()}" }
        else -> throw NullPointerException()
    }

    companion object {
        val FIRST  = PairFormatLambda(0)
        val SECOND = PairFormatLambda(1)
        val THIRD  = PairFormatLambda(2)
    }
}
