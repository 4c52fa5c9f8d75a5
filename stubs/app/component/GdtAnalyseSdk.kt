// Stand-in for Tencent's GDT action-report SDK (not served by any registry): the activation action
// that the app hands to the online config. Nothing is sent anywhere; the report is only counted.
package app.component

object GdtAnalyseSdk {
    var activationReports: Int = 0
        private set

    // Reports the app's activation once the online config has come.
    @JvmField
    val GdtActivated: () -> Unit = { activationReports++ }
}
