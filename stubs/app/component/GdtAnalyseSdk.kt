// Stand-in for Tencent's GDT action-report SDK (not served by any registry): the activation action
// that the app hands to the online config. No report server is rebuilt, so the action sends nothing.
package app.component

object GdtAnalyseSdk {
    // Reports the app's activation once the online config has come.
    @JvmField
    val GdtActivated: () -> Unit = {}
}
