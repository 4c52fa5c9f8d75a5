package newtab.tabs.style

// How the main page's tab titles look: their size in sp (a negative size keeps the layout's) and
// their colour state list (0 keeps the layout's).
object TabStyle {
    @JvmStatic
    var textSize: Float = -1f

    @JvmStatic
    var colorResId: Int = 0

    // The colour under the name that the main page sets it by.
    @JvmStatic
    var colorRes: Int
        get() = colorResId
        set(value) {
            colorResId = value
        }
}
