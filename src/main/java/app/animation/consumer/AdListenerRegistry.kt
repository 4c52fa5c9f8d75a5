package app.animation.consumer

/** What an ad's caller is told as its ad goes through loading, showing, clicks and closing. */
interface AdListenerRegistry {
    fun onLoadStart()

    fun onLoadSuccess()

    fun onLoadFailed()

    fun onClick()

    fun onShow()

    fun onClose()

    fun onError(message: String)
}
