package app.welteren

/**
 * A screen that can cover the app while an ad shows; the flag says whether it is showing.
 */
interface KotsHost {
    var isKotsShown: Boolean
}
