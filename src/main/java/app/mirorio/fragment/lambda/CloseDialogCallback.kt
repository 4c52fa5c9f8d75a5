package app.mirorio.fragment.lambda

/** When the award dialog closes, the scratch card page deals a new card. */
class CloseDialogCallback(val outer: MirorioResultLambda) : (Int) -> Unit {
    override fun invoke(result: Int) {
        outer.fragment.refresh()
    }
}
