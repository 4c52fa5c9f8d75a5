/*
 * Supplies the drawables, colours and flags that CleanupHeaderView reads for its loading, empty,
 * normal, OK and warning looks. Each value is a property getter, so it is computed again on every
 * read rather than stored.
 */
package app.clean

import android.content.Context
import clean.callback.PlaybackControl
import app.clean.storage.header.CleanupHeaderView
import codec.ByteDecoder

class CleanHeaderStyle(context: Context, listener: PlaybackControl) :
    CleanupHeaderView(context, listener) {


    /**
     * The base type allows null here, but this style always gives a drawable.
     */
    override val loadingBackgroundId: Int?
        get() = R.drawable.img_home_clear_reproduction

    override val emptyIconId: Int
        get() = R.drawable.vest_ic_smiling
    override val emptyTitleTextColor: Int
        get() = R.color.white

    /**
     * Turns on the random message, whose text comes from emptyRandomMessage below.
     */
    override val emptyShowRandomMessage: Boolean
        get() = true

    override val headerBackgroundId: Int
        get() = R.drawable.vest_header_bg

    /**
     * Uses the same drawable as the header background.
     */
    override val iconBackgroundId: Int
        get() = R.drawable.vest_header_bg
    /**
     * Normal, OK and empty states share one shadow drawable, so the shadow does not change between
     * those states.
     */
    override val normalShadowDrawableId: Int
        get() = R.drawable.vest_scan_header_normal_bg
    override val okShadowDrawableId: Int
        get() = R.drawable.vest_scan_header_normal_bg
    override val emptyShadowDrawableId: Int
        get() = R.drawable.vest_scan_header_normal_bg
    override val emptyRandomMessage: String
        get() = ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 61)
    override val warnStartActionIconId: Int
        get() = R.drawable.shape_scan_end
    override val warnEndActionIconId: Int
        get() = R.drawable.shape_scan_ing
    /**
     * The only member in this style that returns null.
     */
    override val warnEndActionTextRes: Int?
        get() = null
}
