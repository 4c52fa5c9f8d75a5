package app.api.fetch

object PairFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>): CharSequence {
        return "${it.first}=${it.second}"
    }

}
