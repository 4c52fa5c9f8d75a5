package app.props.console

// Converts the argument to an int and discards the result
object NumberSinkLambda : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?): Unit { (p as Number).toInt() }
}
