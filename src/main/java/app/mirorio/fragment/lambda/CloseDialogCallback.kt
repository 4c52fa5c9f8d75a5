package app.mirorio.fragment.lambda

/** When the award dialog closes, the scratch card page stops the card that played and deals a new one. */
class CloseDialogCallback(val outer: MirorioResultLambda) : (Int) -> Unit {
    override fun invoke(result: Int) = MirorioRefreshCallback(outer.fragment).invoke(result)
}
