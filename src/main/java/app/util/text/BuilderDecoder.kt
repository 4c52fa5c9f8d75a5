/*
 * Forwards each call to app.util.text.TextHelpers, under many names that often reach the same
 * helper: buildWithSuffix, buildWithTail, finishDecoded and finishString all call appendDecoded.
 * The nested TextHelpers object shadows the top-level one inside this object, so calls meant for
 * the top-level helper spell out its full path. Only startParams does its own work.
 */
package app.util.text

import android.os.Parcel
import android.widget.TextView
import app.debug.EventDispatcher
import swipeBackLayout.collection.ParamMap

// Builder helpers around hidden strings: a hidden string is the bytes it is given, as a String, no decoding.
object BuilderDecoder {
    /**
     * previous!! throws NullPointerException for a null previous before the parcel is read.
     */
    @JvmStatic fun checkedReadString(bytes: ByteArray, key: Int, previous: String?, parcel: Parcel): String =
        app.util.text.TextHelpers.readParcelString(bytes, key, previous!!, parcel)
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, text: String?, suffix: Char): String = app.util.text.TextHelpers.appendStrChar(builder, text, suffix)
    /**
     * Unqualified TextHelpers resolves to the nested object here, which then forwards to the
     * top-level helper.
     */
    @JvmStatic fun checkDecodedBoolean(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = TextHelpers.checkDecodedBoolean(bytes, key, flag)
    @JvmStatic fun matchDecodedBoolean(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = TextHelpers.checkDecodedBoolean(bytes, key, flag)
    @JvmStatic fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = app.util.text.TextHelpers.appendDecoded(bytes, key, builder)
    @JvmStatic fun buildWithTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = app.util.text.TextHelpers.appendDecoded(bytes, key, builder)
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = app.util.text.TextHelpers.appendDecoded(bytes, key, builder)
    @JvmStatic fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = app.util.text.TextHelpers.appendDecoded(bytes, key, builder)
    @JvmStatic fun appendDecodedReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String = app.util.text.TextHelpers.appendDecodedReturn(bytes, key, builder)
    @JvmStatic fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = app.util.text.TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
    /**
     * Discards the String that appendDecodedAndObj returns; appendDecodedNumber and appendPair
     * below do the same.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        app.util.text.TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
    }
    @JvmStatic fun appendDecodedNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        app.util.text.TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
    }
    @JvmStatic fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        app.util.text.TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
    }
    @JvmStatic fun builderOf(text: String): StringBuilder = app.util.text.TextHelpers.newBuilderString(text)
    /**
     * Throws IllegalStateException, with the bytes as a String for its message, when value is
     * null; otherwise returns a new empty map, and value is not put in it.
     */
    @JvmStatic fun startParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String> {
        checkNotNull(value) { String(bytes) }
        return HashMap()
    }
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: String?) = app.util.text.TextHelpers.newDecodedList(bytes, key, value)
    @JvmStatic fun dispatch(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) =
        app.util.text.TextHelpers.clearDecodedSet(bytes, key, dispatcher, params)
    @JvmStatic fun newBuilderDecodedView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = app.util.text.TextHelpers.newBuilderDecodedView(bytes, key, view)

    /**
     * Shares the top-level helper's name, so inside this object it hides that helper.
     */
    object TextHelpers {
        @JvmStatic fun checkDecodedBoolean(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = app.util.text.TextHelpers.checkDecodedBoolean(bytes, key, flag)
        @JvmStatic fun decodeBooleanValue(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = app.util.text.TextHelpers.decodeBooleanValue(bytes, key, flag)
    }
}
