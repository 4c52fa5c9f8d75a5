package app.photo.pager.contract

/** The camera session: the zoom that the page's seek bar sets, and the camera page now in front ([store]). */
class AppState {

    val helper = Zoom()
    var store: Flag? = null

    class Zoom {
        var zoom = 0f
        var targetZoom = 0f
    }

    companion object {
        @JvmStatic
        val instance = AppState()
    }
}
