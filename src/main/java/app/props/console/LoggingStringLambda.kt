package app.props.console

// Returns the given string unchanged
object LoggingStringLambda : Function1<String, String> {
    override operator fun invoke(p: String): String = p
}
