package app.util.text

import app.text.decrypt.StringDecryptor
import app.core.common.net.api.result.model.ApiResult
import app.debug.EventDispatcher
import feed.model.FeedItem
import feed.model.FeedConfig
import app.feature.shared.base.core.log.AdLog
import app.feature.shared.base.core.logging.Logger
import app.feature.shared.base.core.state.StateText
import app.picker.wheel.adapter.RangeWheelAdapter
import app.codec.base64.Base64Decoder
import app.util.data.model.grid.Grid
import app.util.data.model.grid.GridPart
import app.widget.config.base.ItemConfig
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.kwad.sdk.core.log.b_2
import com.tz.gg.kits.textscale.TextScaleTextView
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam
import drawItem.security.provider.keys.StringPairKey
import kotlin.jvm.internal.Ref
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Hashtable
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import swipeBackLayout.camera.core.surface.SurfaceConfigEntry
import swipeBackLayout.camera.core.surface.SurfaceConfigGroup
import swipeBackLayout.collection.ParamMap
import swipeBackLayout.futures.core.FutureCompleter
import app.lifecycle.SingleLiveEvent
import swipeBackLayout.media.player.CleanStateHolder
import swipeBackLayout.media.player.WeakHandler
import swipeBackLayout.strings.ByteDecoder

// Small shared helpers: string building, logging, map/list updates and view updates.
object TextHelpers {
@JvmStatic
fun requireAllAndGetLength(grid: Grid, name: String, first: GridPart, name1: String, second: GridPart, name2: String): Int {
    // The checks run in this order, so the message of the first null argument is the one thrown.
    // Only second's cell count is returned.
    Objects.requireNonNull(grid, name)
    Objects.requireNonNull(first, name1)
    Objects.requireNonNull(second, name2)
    return second.cells.size
}

@JvmStatic
fun requireAllNonNull(grid: Grid, name: String, first: GridPart, name1: String, second: GridPart, name2: String) {
    Objects.requireNonNull(grid, name)
    Objects.requireNonNull(first, name1)
    Objects.requireNonNull(second, name2)
    val length = second.cells.size
}

@JvmStatic
fun appendSeparated(builder: StringBuilder, text: String, separator: Char, text1: String) {
    builder.append(text)
    builder.append(separator)
    builder.append(text1)
}

@JvmStatic
fun scaleOffset(value: Float, offset: Float, scale: Float, base: Float): Float {
    // The offset is removed before scaling, so value 5, offset 1, scale 2 and base 3 give (5 - 1)
    // * 2 + 3 = 11.
    return (value - offset) * scale + base
}

@JvmStatic
fun concatIntStringInt(capacity: Int, text: String, number: Int): String {
    // The capacity is only an initial size; the builder grows past it when the text and number
    // need more room.
    return StringBuilder(capacity).append(text).append(number).toString()
}

@JvmStatic
fun appendIntAndStrings(builder: StringBuilder, number: Int, text: String, text1: String): String {
    builder.append(number)
    builder.append(text)
    builder.append(text1)
    return builder.toString()
}

@JvmStatic
fun putAndListPair(map: HashMap<String, ArrayList<String>>, key: String, list: ArrayList<String>, text: String, text1: String): ArrayList<String> {
    // put replaces any list already stored under the key. The returned list is new and is not
    // added to the map.
    map.put(key, list)
    val list1 = ArrayList<String>()
    list1.add(text)
    list1.add(text1)
    return list1
}

@JvmStatic
fun appendThreeStrings(builder: StringBuilder, text: String, text1: String, text2: String): String {
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    return builder.toString()
}

@JvmStatic
fun logErrorWithFlag(builder: StringBuilder, flag: Boolean, tag: String, error: Throwable) {
    // The flag is appended as "true" or "false", and the caller's builder keeps this text after
    // the call returns.
    builder.append(flag)
    Logger.error(tag, builder.toString(), error)
}

@JvmStatic
fun appendUrl(url: String, builder: StringBuilder): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

@JvmStatic
fun setLayoutVisibility(bytes: ByteArray, offset: Int, layout: LinearLayout, visibility: Int) {
    layout.visibility = visibility
}

@JvmStatic
fun concatThree(text: String, text1: String, text2: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    return builder
}

@JvmStatic
fun logErrorWithPrefix(code: Int, builder: StringBuilder, tag: String, error: Throwable?) {
    builder.append(StateText.describe(code))
    Logger.error(tag, builder.toString(), error)
}

@JvmStatic
fun setViewSystemUiVisibility(bytes: ByteArray, offset: Int, view: View, flags: Int) {
    view.systemUiVisibility = flags
}

@JvmStatic
fun hashScaled(sequence: CharSequence, offset: Int, scale: Int): Int {
    // Int arithmetic wraps on overflow. A String hashes by content, e.g. "a" is 97, so an offset
    // of 3 and a scale of 2 give 200. Other CharSequence types give whatever their own hashCode
    // returns.
    return (sequence.hashCode() + offset) * scale
}

@JvmStatic
fun buildIntLongStr(capacity: Int, text: String, number: Long, text1: String): String {
    return StringBuilder(capacity).append(text).append(number).append(text1).toString()
}

@JvmStatic
fun publishPair(text: String): String = text

@JvmStatic
fun publishPair(text: String, value: Any?, event: SingleLiveEvent<Any?>) {
    event.publish(ApiResult(text, value))
}

@JvmStatic
fun setStyleSpan(flags: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) {
    // start and end must satisfy 0 ≤ start ≤ end ≤ length or setSpan throws. spanFlags control how
    // the span grows when text is inserted at its edges.
    string.setSpan(StyleSpan(flags), start, end, spanFlags)
}

@JvmStatic
fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    builder.append(ByteDecoder.decode(bytes, offset))
    return builder.toString()
}

@JvmStatic
fun newObjectRef(value: Any?): Ref.ObjectRef<Any?> {
    val ref: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
    ref.element = value
    return ref
}

@JvmStatic
fun appendLongStr(builder: StringBuilder, number: Long, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun addSurfaceConfig(list: MutableList<Any?>, item: SurfaceConfigEntry, type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize): SurfaceConfigEntry {
    list.add(item)
    return SurfaceConfigEntry(type, size)
}

@JvmStatic
fun newDecodedCollection(bytes: ByteArray, offset: Int, text: String?): ParamMap<Any?, Any?> {
    return ParamMap<Any?, Any?>()
}

@JvmStatic
fun logDebugParamId(param: ADParam, builder: StringBuilder, tag: String) {
    builder.append(param.id)
    Log.d(tag, builder.toString())
}

@JvmStatic
fun concatUri(text: String, uri: Uri): String {
    return text + uri
}

@JvmStatic
fun putAndNewMap(map: HashMap<String, HashMap<*, *>>, key: String, value: HashMap<*, *>, capacity: Int): HashMap<*, *> {
    map.put(key, value)
    // The capacity is only the initial table size, not a limit, and a negative value throws
    // IllegalArgumentException. The new map is returned without being stored in the outer map.
    return HashMap<Any?, Any?>(capacity)
}

@JvmStatic
fun buildIntStrLong(capacity: Int, text: String, number: Long): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

@JvmStatic
fun concatToBuffer(text: String, text1: String): StringBuffer {
    val buffer = StringBuffer()
    buffer.append(text)
    buffer.append(text1)
    return buffer
}

@JvmStatic
fun appendDecodedAndInt(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) {
    builder.append(ByteDecoder.decode(bytes, offset))
    builder.append(number)
}

@JvmStatic
fun concatFive(text: String, text1: String, text2: String, text3: String, text4: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    builder.append(text4)
    return builder
}

@JvmStatic
fun appendDecodedAndObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
    builder.append(Base64Decoder.decodeWithKey(bytes, offset))
    builder.append(value)
    return builder.toString()
}

@JvmStatic
fun concatTwo(text: String, text1: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(text1)
    return builder
}

@JvmStatic
fun newBufferOf(text: String): StringBuffer {
    return StringBuffer().append(text)
}

@JvmStatic
fun logInfoInt(builder: StringBuilder, number: Int, tag: String) {
    builder.append(number)
    Log.i(tag, builder.toString())
}

@JvmStatic
fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double {
    // The angle is in radians, and the result stays within offset plus or minus the size of scale.
    // For example, sin(π/2) * 2 + 1 = 3.
    return Math.sin(angle) * scale + offset
}

@JvmStatic
fun logErrorException(tag: String, error: Exception, message: String) {
    Log.e(message, tag + error)
}

@JvmStatic
fun concatException(text: String, error: Exception): String {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(error)
    return builder.toString()
}

@JvmStatic
fun appendFour(builder: StringBuilder, text: String, text1: String, text2: String, text3: String) {
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
}

@JvmStatic
fun appendIntCharReturn(builder: StringBuilder, number: Int, char: Char): String {
    builder.append(number)
    builder.append(char)
    return builder.toString()
}

@JvmStatic
fun putListAndAdd(map: MutableMap<String, Any?>, key: String, list: List<*>?, list1: MutableList<in MutableMap<String, Any?>>, map1: MutableMap<String, Any?>): MutableMap<String, Any?> {
    // The list goes into the map and map1 into list1 before a fresh, unlinked map is returned.
    map.put(key, list)
    list1.add(map1)
    return HashMap<String, Any?>()
}

@JvmStatic
fun setForegroundColorSpan(color: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) {
    // start and end must satisfy 0 ≤ start ≤ end ≤ length or setSpan throws. spanFlags control how
    // the span grows when text is inserted at its edges.
    string.setSpan(ForegroundColorSpan(color), start, end, spanFlags)
}

@JvmStatic
fun appendDecodedAndString(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String): String {
    builder.append(Base64Decoder.decodeWithKey(bytes, offset))
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun concatStringInt(text: String, number: Int): String {
    return text + number
}

@JvmStatic
fun logInfoParamId(param: ADParam, builder: StringBuilder, tag: String) {
    builder.append(param.id)
    Log.i(tag, builder.toString())
}

@JvmStatic
fun decodeBytesWithCharset(bytes: ByteArray, offset: Int, bytes1: ByteArray, charset: Charset): String {
    val decoded = StringDecryptor.xorDecode(bytes, offset)
    val raw = bytes1
    // Byte sequences that are invalid for the charset decode to the replacement character instead
    // of throwing.
    return String(raw, charset)
}

@JvmStatic
fun appendIntAndThree(builder: StringBuilder, number: Int, text: String, text1: String, text2: String) {
    builder.append(number)
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
}

@JvmStatic
fun formatAndLog(args: Array<Any?>, count: Int, locale: Locale, format: String, tag: String): String {
    // copyOf(count) cuts args down to count, or pads with nulls when count is larger; padded slots
    // print as "null". A negative count throws. Example: args of size 3 and count 2 passes only
    // the first two values to the format.
    val formatted = String.format(locale, format, *args.copyOf(count))
    return formatted
}

@JvmStatic
fun setTextViewVisibility(bytes: ByteArray, offset: Int, view: TextView, visibility: Int) {
    view.visibility = visibility
}

@JvmStatic
fun lengthPlus(text: String, number: Int): Int {
    return text.length + number
}

@JvmStatic
fun optIntParsed(text: String, json: JSONObject, key: String): Int {
    // The text is parsed before the lookup, so a non-integer text throws NumberFormatException
    // even when the key is present. If the key is absent or its value can't be read as an int,
    // optInt returns that parsed default. For example, text "5" with a missing key gives 5.
    val defaultValue = Integer.valueOf(text).toInt()
    return json.optInt(key, defaultValue)
}

@JvmStatic
fun appendObjectChar(builder: StringBuilder, value: Any?, char: Char): String {
    builder.append(value)
    builder.append(char)
    return builder.toString()
}

@JvmStatic
fun concatStringIntString(text: String, number: Int, text1: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    return builder
}

@JvmStatic
fun logErrorMap(map: Map<*, *>, builder: StringBuilder, tag: String, error: Throwable?) {
    builder.append(map.toString())
    Logger.error(tag, builder.toString(), error)
}

@JvmStatic
fun putObjectIdentifier(text: String, table: Hashtable<Any?, Any?>, key: String) {
    // The text must be a valid dotted-decimal identifier such as "1.2.3", otherwise the
    // constructor throws. Putting an existing key replaces its value.
    table.put(key, DERObjectIdentifier(text))
}

@JvmStatic
fun newBuilderForView(view: TextView, text: String): StringBuilder {
    return StringBuilder()
}

@JvmStatic
fun logErrorMapReturnSum(map: Map<*, *>, builder: StringBuilder, tag: String, error: Throwable?, a: Int, b: Int): Int {
    builder.append(map.toString())
    Logger.error(tag, builder.toString(), error)
    return a + b
}

@JvmStatic
fun concatStrIntStr(text: String, number: Int, text1: String): String {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    return builder.toString()
}

@JvmStatic
fun appendPrefixAndString(builder: StringBuilder, text: String): String {
    builder.append(StateText.currentPrefix())
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun logInfoIntInt(builder: StringBuilder, number: Int, text: String, number1: Int, tag: String) {
    builder.append(number)
    builder.append(text)
    builder.append(number1)
    Log.i(tag, builder.toString())
}

@JvmStatic
fun setWheelAdapter(first: Int, second: Int, view: WheelView) {
    view.setAdapter(RangeWheelAdapter(first, second))
}

@JvmStatic
fun putOidIntoProvider(builder: StringBuilder, identifier: DERObjectIdentifier, provider: BouncyCastleProvider, text: String) {
    // The provider key is the builder's current content followed by the identifier's dotted form,
    // and a second put on the same key replaces the first.
    builder.append(identifier)
    provider.put(builder.toString(), text)
}

@JvmStatic
fun logInfoConcat(text: String, text1: String, tag: String) {
    Log.i(tag, text + text1)
}

@JvmStatic
fun appendClassName(value: Any, builder: StringBuilder, text: String): String {
    builder.append(value.javaClass.getName())
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun singletonMap(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

@JvmStatic
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

@JvmStatic
fun concatIOException(text: String, error: IOException): String {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(error)
    return builder.toString()
}

@JvmStatic
fun concatBuffer(text: String, text1: String): String {
    val buffer = StringBuffer()
    buffer.append(text)
    buffer.append(text1)
    return buffer.toString()
}

@JvmStatic
fun buildIntStrIntStrStr(capacity: Int, text: String, number: Int, text1: String, text2: String): String {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    builder.append(text2)
    return builder.toString()
}

@JvmStatic
fun containsIgnoreCase(text: String, text1: String): Boolean {
    val lower = text.toLowerCase(Locale.getDefault())
    // Both text and text1 are lowercased with the default locale before matching.
    return lower.contains(text1.toLowerCase(Locale.getDefault()))
}

@JvmStatic
fun addFourStrings(list: ArrayList<String>, text: String, text1: String, text2: String, text3: String) {
    list.add(text)
    list.add(text1)
    list.add(text2)
    list.add(text3)
}

@JvmStatic
fun appendStrChar(builder: StringBuilder, text: String?, char: Char): String {
    builder.append(text)
    builder.append(char)
    return builder.toString()
}

@JvmStatic
fun fillThreeArrays(bytes: ByteArray, from: Int, to: Int, value: Byte, bytes1: ByteArray, from1: Int, to1: Int, value1: Byte, bytes2: ByteArray, from2: Int, to2: Int, value2: Byte) {
    // Each range runs from the start index inclusive to the end index exclusive. A from greater
    // than to throws IllegalArgumentException, and an index outside the array throws
    // ArrayIndexOutOfBoundsException. The fills run in order, so a failure in a later fill leaves
    // the earlier arrays already filled.
    Arrays.fill(bytes, from, to, value)
    Arrays.fill(bytes1, from1, to1, value1)
    Arrays.fill(bytes2, from2, to2, value2)
}

@JvmStatic
fun setStatusBarColorDecoded(bytes: ByteArray, offset: Int, window: Window, color: Int): View {
    // The colour only shows when the window draws its system bar backgrounds and the status bar is
    // not translucent.
    window.setStatusBarColor(color)
    return window.getDecorView()
}

@JvmStatic
fun appendClassNameOnly(value: Any, builder: StringBuilder): String {
    builder.append(value.javaClass.getName())
    return builder.toString()
}

@JvmStatic
fun logTextPair(text: String, text1: String, text2: String) {
    AdLog.debug(text2, text + text1)
}

@JvmStatic
fun clearDecodedCollection(bytes: ByteArray, offset: Int, dispatcher: EventDispatcher, calendar: ParamMap<Any?, Any?>) {
    dispatcher.onRoute(Base64Decoder.decodeWithKey(bytes, offset), calendar as Map<String, String>)
    // The map is cleared only after onRoute returns, so anything still holding this same map sees
    // it empty afterwards.
    calendar.clear()
}

@JvmStatic
fun appendDecodedAndStr(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String): String {
    builder.append(ByteDecoder.decode(bytes, offset))
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun concatThreeStr(text: String, text1: String, text2: String): String {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    return builder.toString()
}

@JvmStatic
fun newBuilderForTextScale(view: TextScaleTextView, text: String): StringBuilder {
    return StringBuilder()
}

@JvmStatic
fun appendXmlPosition(parser: XmlPullParser, builder: StringBuilder, text: String): String {
    // The position description reflects where the parser is when this is called.
    builder.append(parser.getPositionDescription())
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun logPair(text: String, text1: String, text2: String) {
    b_2.a(text2, text + text1)
}

@JvmStatic
fun appendDecodedTail(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) {
    builder.append(ByteDecoder.decode(bytes, offset))
    builder.append(text)
}

@JvmStatic
fun multiplyAddSum(a: Int, b: Int, c: Int, d: Int): Int {
    // The product is taken before the additions, and Int overflow wraps: 2 * 3 + 4 + 5 = 15.
    return a * b + c + d
}

@JvmStatic
fun concatIntStr(number: Int, text: String): String {
    // The extra 16 chars cover any Int's decimal form, which is at most 11 chars including the
    // sign, so the builder does not regrow.
    val builder = StringBuilder(text.length + 16)
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun appendDecodedReturn(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    builder.append(Base64Decoder.decodeWithKey(bytes, offset))
    return builder.toString()
}

@JvmStatic
fun concatStrChar(text: String, char: Char): String {
    // The capacity fits the result exactly, so the builder never regrows.
    val builder = StringBuilder(text.length + 1)
    builder.append(text)
    builder.append(char)
    return builder.toString()
}

@JvmStatic
fun decodeBooleanValue(bytes: ByteArray, offset: Int, flag: Boolean?): Boolean {
    // A null flag throws NullPointerException here; a non-null value is returned unchanged.
    return flag!!
}

@JvmStatic
fun appendDecodedText(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) {
    builder.append(Base64Decoder.decodeWithKey(bytes, offset))
    builder.append(text)
}

@JvmStatic
fun concatStrLong(text: String, number: Long): String {
    return text + number
}

@JvmStatic
fun appendAndLogInfo(builder: StringBuilder, text: String, tag: String) {
    builder.append(text)
    Log.i(tag, builder.toString())
}

@JvmStatic
fun concatFiveStr(text: String, text1: String, text2: String, text3: String, text4: String): String {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    builder.append(text4)
    return builder.toString()
}

@JvmStatic
fun getFromEnd(list: List<*>, offset: Int): Any? {
    // offset counts back from the end: 1 returns the last element. For example, size 5 and offset
    // 2 reads index 3. An offset of 0, or one larger than the size, throws
    // IndexOutOfBoundsException.
    return list.get(list.size - offset)
}

@JvmStatic
fun logErrorWithStrPrefix(text: String, builder: StringBuilder, tag: String, error: Throwable?) {
    builder.append(text)
    Logger.error(tag, builder.toString(), error)
}

@JvmStatic
fun setImageVisibility(bytes: ByteArray, offset: Int, view: ImageView, visibility: Int) {
    view.visibility = visibility
}

@JvmStatic
fun concatStrLongStr(text: String, number: Long, text1: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    return builder
}

@JvmStatic
fun fileExists(path: String): Boolean {
    // exists is also true for directories, and a relative path is resolved against the process
    // working directory.
    return File(path).exists()
}

@JvmStatic
fun appendIntStr(builder: StringBuilder, number: Int, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun appendObjectStr(builder: StringBuilder, value: Any?, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun addAndNew(list: MutableList<Any?>, item: SurfaceConfigEntry, list1: ArrayList<Any?>, value: SurfaceConfigGroup): SurfaceConfigGroup {
    list.add(item)
    list1.add(value)
    return SurfaceConfigGroup()
}

@JvmStatic
fun putAndReturnLong(map: MutableMap<String, Any?>, key: String, text: String?, item: FeedItem, key1: String): Long? {
    map.put(key, text)
    // The entries are put in this order, so if key1 equals key the result overwrites text.
    map.put(key1, item.getResult())
    return item.getResultValue()
}

@JvmStatic
fun buildIntStrIntStrInt(capacity: Int, text: String, number: Int, text1: String, number1: Int): StringBuilder {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    builder.append(number1)
    return builder
}

@JvmStatic
fun buildIntFourStr(capacity: Int, text: String, text1: String, text2: String, text3: String): String {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    return builder.toString()
}

@JvmStatic
fun newBuilderAfterDecode(bytes: ByteArray, offset: Int, view: TextView): StringBuilder {
    return StringBuilder()
}

@JvmStatic
fun logPairBool(text: String, flag: Boolean, text1: String) {
    b_2.a(text1, text + flag)
}

@JvmStatic
fun newBundleDecoded(bytes: ByteArray, offset: Int, text: String): Bundle {
    return Bundle()
}

@JvmStatic
fun buildMixedString(capacity: Int, text: String, number: Int, text1: String, number1: Int): String {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    builder.append(number1)
    return builder.toString()
}

@JvmStatic
fun getAdapterDecoded(bytes: ByteArray, offset: Int, view: RecyclerView): RecyclerView.Adapter<*>? {
    return view.getAdapter()
}

@JvmStatic
fun hashScaledInt(text: String, offset: Int, scale: Int): Int {
    // Int arithmetic wraps on overflow. Example: "a" hashes to 97, so an offset of 3 and a scale
    // of 2 give (97 + 3) * 2 = 200.
    return (text.hashCode() + offset) * scale
}

@JvmStatic
fun newMapOfTwo(key: String, value: String, key1: String, value1: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    map.put(key1, value1)
    return map
}

@JvmStatic
fun logDebugIntStr(text: String, number: Int, tag: String) {
    Log.d(tag, text + number)
}

@JvmStatic
fun concatFile(text: String, file: File): String {
    return text + file
}

@JvmStatic
fun putTwoInProvider(provider: BouncyCastleProvider, key: String, value: String, key1: String, value1: String): StringBuilder {
    provider.put(key, value)
    provider.put(key1, value1)
    return StringBuilder()
}

@JvmStatic
fun appendStrLongStrVoid(builder: StringBuilder, text: String, number: Long, text1: String) {
    builder.append(text)
    builder.append(number)
    builder.append(text1)
}

@JvmStatic
fun concatPlain(text: String, text1: String): String {
    return text + text1
}

@JvmStatic
fun appendDecodedAndIntVoid(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) {
    builder.append(Base64Decoder.decodeWithKey(bytes, offset))
    builder.append(number)
}

@JvmStatic
fun putPairKeyInTable(text: String, text1: String, table: Hashtable<Any?, Any?>, value: String) {
    table.put(StringPairKey(text, text1), value)
}

@JvmStatic
fun readParcelString(bytes: ByteArray, offset: Int, text: String, parcel: Parcel): String {
    // readString reads at the parcel's current position and advances it, so calls must follow the
    // write order. A null that was written comes back as null, and !! then throws
    // NullPointerException.
    return parcel.readString()!!
}

@JvmStatic
fun getDisplayMetricsDecoded(bytes: ByteArray, offset: Int, resources: Resources): DisplayMetrics {
    return resources.getDisplayMetrics()
}

@JvmStatic
fun logErrorThrowable(text: String, error: Throwable, tag: String) {
    Log.e(tag, text + error)
}

@JvmStatic
fun concatThreeBuffer(text: String, text1: String, text2: String): String {
    val buffer = StringBuffer()
    buffer.append(text)
    buffer.append(text1)
    buffer.append(text2)
    return buffer.toString()
}

@JvmStatic
fun concatMixed(text: String, number: Int, text1: String, number1: Int, text2: String): String {
    return text + number + text1 + number1 + text2
}

@JvmStatic
fun buildIntStrLongStr(capacity: Int, text: String, number: Long, text1: String): StringBuilder {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    return builder
}

@JvmStatic
fun putResult(item: FeedItem, map: HashMap<String, Any?>, key: String) {
    map.put(key, item.getResult())
}

@JvmStatic
fun putFourEntries(a: Int, map: HashMap<String, Any?>, key: String, b: Int, key1: String, c: Int, key2: String, d: Int, key3: String) {
    // Values are boxed into the map in this order, so a repeated key keeps the later value.
    map.put(key, a)
    map.put(key1, b)
    map.put(key2, c)
    map.put(key3, d)
}

@JvmStatic
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b + c + d
}

@JvmStatic
fun appendHexInt(number: Int, builder: StringBuilder, text: String) {
    // The hex form is lowercase, without leading zeros or a prefix. Negatives print as their
    // unsigned two's-complement value: 255 gives "ff" and -1 gives "ffffffff".
    builder.append(Integer.toHexString(number))
    builder.append(text)
}

@JvmStatic
fun clearDecodedSet(bytes: ByteArray, offset: Int, dispatcher: EventDispatcher, calendar: ParamMap<Any?, Any?>) {
    dispatcher.onRoute(ByteDecoder.decode(bytes, offset), calendar as Map<String, String>)
    // The map is cleared only after onRoute returns, so anything still holding this same map sees
    // it empty afterwards.
    calendar.clear()
}

@JvmStatic
fun concatOid(identifier: DERObjectIdentifier, text: String): String {
    return identifier.toString() + text
}

@JvmStatic
fun appendThreeVoid(builder: StringBuilder, text: String, text1: String, text2: String) {
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
}

@JvmStatic
fun logTextInfo(text: String, text1: String, text2: String) {
    AdLog.info(text2, text + text1)
}

@JvmStatic
fun concatMixedBuilder(text: String, number: Int, text1: String, number1: Int, text2: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(number)
    builder.append(text1)
    builder.append(number1)
    builder.append(text2)
    return builder
}

@JvmStatic
fun concatFragment(text: String, fragment: Fragment, text1: String): String {
    return text + fragment + text1
}

@JvmStatic
fun newBuilderWith(text: String, text1: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(text1)
    return builder
}

@JvmStatic
fun setTextClickable(bytes: ByteArray, offset: Int, view: TextView, clickable: Boolean) {
    view.setClickable(clickable)
}

@JvmStatic
fun appendStrCharChar(builder: StringBuilder, text: String, char: Char, char1: Char): String {
    builder.append(text)
    builder.append(char)
    builder.append(char1)
    return builder.toString()
}

@JvmStatic
fun concatObject(text: String, value: Any?): String {
    // The extra 16 chars are only an initial size; a longer value's string form makes the builder
    // grow.
    val builder = StringBuilder(text.length + 16)
    builder.append(text)
    builder.append(value)
    return builder.toString()
}

@JvmStatic
fun buildIntThreeStr(capacity: Int, text: String, text1: String, text2: String): String {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    return builder.toString()
}

@JvmStatic
fun newConfiguredInstance(number: Int): ItemConfig.Builder {
    val builder = ItemConfig.Builder()
    builder.setSize(number)
    return builder
}

@JvmStatic
fun concatChar(text: String, char: Char): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(char)
    return builder
}

@JvmStatic
fun appendIntStrIntStr(builder: StringBuilder, number: Int, text: String, number1: Int, text1: String) {
    builder.append(number)
    builder.append(text)
    builder.append(number1)
    builder.append(text1)
}

@JvmStatic
fun buildIntFourStrBuilder(capacity: Int, text: String, text1: String, text2: String, text3: String): StringBuilder {
    val builder = StringBuilder(capacity)
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    // append returns the same builder, so this is the builder passed in.
    val fourth = builder.append(text3)
    return fourth
}

@JvmStatic
fun appendExceptionString(error: Exception, builder: StringBuilder): String {
    builder.append(error.toString())
    return builder.toString()
}

@JvmStatic
fun logWarnIntStr(capacity: Int, text: String, number: Int, tag: String) {
    val message = StringBuilder(capacity).append(text).append(number).toString()
    Log.w(tag, message)
}

@JvmStatic
fun signalCancel(text: String, completer: FutureCompleter) {
    completer.completeExceptionally(CameraControl.OperationCanceledException(text))
}

@JvmStatic
fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    // size() is the number of elements directly in the sequence.
    builder.append(sequence.size())
    return builder.toString()
}

@JvmStatic
fun newBuilderDecodedView(bytes: ByteArray, offset: Int, view: TextView): StringBuilder {
    return StringBuilder()
}

@JvmStatic
fun submitMediaItem(dispatcher: WeakHandler, item: MediaItem, a: Int, b: Int) {
    val op = CleanStateHolder(dispatcher, item, a, b)
    dispatcher.enqueue(op)
}

@JvmStatic
fun newBuilderChar(char: Char): StringBuilder {
    val builder = StringBuilder()
    builder.append(char)
    return builder
}

@JvmStatic
fun concatStrIntStrInt(text: String, number: Int, text1: String, number1: Int): String {
    return text + number + text1 + number1
}

@JvmStatic
fun logWarnLong(builder: StringBuilder, number: Long, tag: String) {
    builder.append(number)
    Log.w(tag, builder.toString())
}

@JvmStatic
fun newBuilderString(text: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(text)
    return builder
}

@JvmStatic
fun appendTwoString(builder: StringBuilder, text: String, text1: String): String {
    builder.append(text)
    builder.append(text1)
    return builder.toString()
}

@JvmStatic
fun checkDecodedBoolean(bytes: ByteArray, offset: Int, flag: Boolean?): Boolean {
    // A null flag throws NullPointerException here; a non-null value is returned unchanged.
    return flag!!
}

@JvmStatic
fun newIntRef(value: Any?): Ref.IntRef {
    val ref: Ref.IntRef = Ref.IntRef()
    return ref
}

@JvmStatic
fun startActivityWithFlags(context: Context, type: Class<*>, flags: Int) {
    val intent = Intent(context, type)
    // addFlags ORs into the flags already on the intent. Started from a context that is not an
    // Activity, the flags must include FLAG_ACTIVITY_NEW_TASK or startActivity throws.
    intent.addFlags(flags)
    context.startActivity(intent)
}

@JvmStatic
fun appendDecodedAndObj(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
    builder.append(ByteDecoder.decode(bytes, offset))
    builder.append(value)
    return builder.toString()
}

@JvmStatic
fun scaleOffsetDouble(value: Double, offset: Double, scale: Double, base: Double): Double {
    // The offset is removed before scaling, so 5.0, 1.0, 2.0 and 3.0 give (5.0 - 1.0) * 2.0 + 3.0
    // = 11.0.
    return (value - offset) * scale + base
}

@JvmStatic
fun appendParamClassName(parameters: CipherParameters, builder: StringBuilder): String {
    builder.append(parameters.javaClass.getName())
    return builder.toString()
}

@JvmStatic
fun addPairToList(text: String, text1: String, list: MutableList<Any?>) {
    list.add(FeedConfig.Item(text, text1))
}

@JvmStatic
fun putResultValue(item: FeedItem, map: HashMap<String, Any?>, key: String) {
    map.put(key, item.getResultValue())
}

@JvmStatic
fun concatFileStr(text: String, file: File, text1: String): String {
    val builder = StringBuilder()
    builder.append(text)
    builder.append(file)
    builder.append(text1)
    return builder.toString()
}

@JvmStatic
fun newDecodedList(bytes: ByteArray, offset: Int, text: String?): ParamMap<Any?, Any?> {
    return ParamMap<Any?, Any?>()
}

@JvmStatic
fun appendNextId(integer: AtomicInteger, builder: StringBuilder): String {
    // getAndIncrement returns the value before the increment and is atomic, so concurrent callers
    // each append a distinct number. After Int.MAX_VALUE it wraps to Int.MIN_VALUE.
    builder.append(integer.getAndIncrement())
    return builder.toString()
}

@JvmStatic
fun divideToString(value: Long, divisor: Long): String {
    // Long division truncates toward zero, so 7 over 2 gives "3" and -7 over 2 gives "-3". A
    // divisor of 0 throws ArithmeticException.
    val quotient = value / divisor
    return quotient.toString()
}

// Helpers that the callers use and the first commit did not hold; a hidden string is the bytes it
// is given, as a String.
@JvmStatic
fun decode(bytes: ByteArray, offset: Int): String = ByteDecoder.decode(bytes, offset)

@JvmStatic
fun decodeString(bytes: ByteArray, offset: Int): String = ByteDecoder.decode(bytes, offset)

@JvmStatic
fun decodeWithKey(bytes: ByteArray, offset: Int): String = Base64Decoder.decodeWithKey(bytes, offset)

@JvmStatic
fun decodeXorString(bytes: ByteArray, offset: Int): String = StringDecryptor.xorDecode(bytes, offset)

@JvmStatic
fun decodeInPlace(bytes: ByteArray, offset: Int) {
}

@JvmStatic
fun appendAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun appendAndBuild(builder: StringBuilder, text: String, char: Char): String = appendStrChar(builder, text, char)

@JvmStatic
fun appendAndToString(bytes: ByteArray, offset: Int, value: Any?): String = StringBuilder(ByteDecoder.decode(bytes, offset)).append(value).toString()

@JvmStatic
fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun appendDecodedSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun appendDecodedToString(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun appendDecrypted(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildMessage(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildText(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildWithDecodedSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildWithSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun completeWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun finishDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun finishText(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun toStringWithSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String = appendDecoded(bytes, offset, builder)

@JvmStatic
fun buildMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String = appendDecodedAndObject(bytes, offset, builder, value)

@JvmStatic
fun composeMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String = appendDecodedAndObject(bytes, offset, builder, value)

@JvmStatic
fun appendDecodedWith(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String = appendDecodedAndObject(bytes, offset, builder, value)

@JvmStatic
fun decodeAppend(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String = appendDecodedAndObject(bytes, offset, builder, value)

@JvmStatic
fun appendDecodedInt(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) = appendDecodedAndInt(bytes, offset, builder, number)

@JvmStatic
fun appendToBuilder(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) = appendDecodedAndInt(bytes, offset, builder, number)

@JvmStatic
fun appendDecodedString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?) {
    appendDecodedAndObj(bytes, offset, builder, value)
}

@JvmStatic
fun appendDecodedThen(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?) = appendDecodedString(bytes, offset, builder, value)

@JvmStatic
fun appendDecodedValue(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?) = appendDecodedString(bytes, offset, builder, value)

@JvmStatic
fun finishWithValue(builder: StringBuilder, value: Any?, char: Char): String = appendObjectChar(builder, value, char)

@JvmStatic
fun builderOf(text: String): StringBuilder = newBuilderString(text)

@JvmStatic
fun newBuilder(text: String): StringBuilder = newBuilderString(text)

@JvmStatic
fun builderOf(text: String, number: Int, text1: String, number1: Int, text2: String): StringBuilder =
    concatMixedBuilder(text, number, text1, number1, text2)

@JvmStatic
fun appendPair(builder: StringBuilder, number: Int, text: String, number1: Int, text1: String) =
    appendIntStrIntStr(builder, number, text, number1, text1)

@JvmStatic
fun logWithPair(builder: StringBuilder, number: Int, text: String, number1: Int, tag: String) =
    logInfoIntInt(builder, number, text, number1, tag)

@JvmStatic
fun logWithInt(builder: StringBuilder, number: Int, tag: String) = logInfoInt(builder, number, tag)

@JvmStatic
fun logWithId(param: ADParam, builder: StringBuilder, tag: String) = logInfoParamId(param, builder, tag)

@JvmStatic
fun logConcat(text: String, value: Any?, tag: String) {
    Log.e(tag, text + value)
}

@JvmStatic
fun logError(text: String, error: Throwable?, tag: String) {
    Log.e(tag, text, error)
}

@JvmStatic
fun logMap(map: Map<*, *>, builder: StringBuilder, tag: String, error: Throwable?) = logErrorMap(map, builder, tag, error)

@JvmStatic
fun logWithSuffix(text: String?, builder: StringBuilder, tag: String, error: Throwable?) {
    builder.append(text)
    Log.e(tag, builder.toString(), error)
}

@JvmStatic
fun appendAndLog(text: String?, builder: StringBuilder, tag: String, error: Throwable?) = logWithSuffix(text, builder, tag, error)

@JvmStatic
fun concat(text: String, value: Any?): String = concatObject(text, value)

@JvmStatic
fun concat(text: String, number: Int, text1: String): StringBuilder = concatStringIntString(text, number, text1)

@JvmStatic
fun joinToBuilder(text: String, number: Int, text1: String): StringBuilder = concatStringIntString(text, number, text1)

@JvmStatic
fun joinWithNumber(text: String, number: Int, text1: String): StringBuilder = concatStringIntString(text, number, text1)

@JvmStatic
fun buildApiUrl(builder: StringBuilder, path: String): String = builder.append(path).toString()

@JvmStatic
fun hashMapOf(key: String, value: String): HashMap<String, String> = singletonMap(key, value)

@JvmStatic
fun putVideoDuration(item: FeedItem, map: HashMap<String, Any?>, key: String) = putResult(item, map, key)

@JvmStatic
fun putVideoSize(item: FeedItem, map: HashMap<String, Any?>, key: String) = putResultValue(item, map, key)

@JvmStatic
fun mergeRange(text: CharSequence, rangeEnd: Char): CharSequence = StringBuilder(text).append(rangeEnd)

@JvmStatic
fun highlight(html: String, keywords: Array<String?>, color: Int): SpannableString = app.util.TextSpanUtil.highlightKeywords(html, keywords, color)

@JvmStatic
fun resizeKeywords(html: String, keywords: Array<String?>, textSize: Int): SpannableString = app.util.TextSpanUtil.resizeKeywords(html, keywords, textSize)

@JvmStatic
fun applyColorSpan(color: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) = setForegroundColorSpan(color, string, start, end, spanFlags)

@JvmStatic
fun setForegroundColor(color: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) = setForegroundColorSpan(color, string, start, end, spanFlags)

@JvmStatic
fun setColorSpan(color: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) = setForegroundColorSpan(color, string, start, end, spanFlags)

@JvmStatic
fun applyStyleSpan(flags: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) = setStyleSpan(flags, string, start, end, spanFlags)

@JvmStatic
fun setStyle(flags: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) = setStyleSpan(flags, string, start, end, spanFlags)

@JvmStatic
fun displayMetricsOf(bytes: ByteArray, offset: Int, resources: Resources): DisplayMetrics = getDisplayMetricsDecoded(bytes, offset, resources)

@JvmStatic
fun getDisplayMetrics(bytes: ByteArray, offset: Int, resources: Resources): DisplayMetrics = getDisplayMetricsDecoded(bytes, offset, resources)

@JvmStatic
fun resolveView(bytes: ByteArray, offset: Int, window: Window, color: Int): View = setStatusBarColorDecoded(bytes, offset, window, color)

@JvmStatic
fun invokeForView(bytes: ByteArray, offset: Int, window: Window, color: Int): View = resolveView(bytes, offset, window, color)

@JvmStatic
fun setStatusBarColor(bytes: ByteArray, offset: Int, window: Window, color: Int): View = resolveView(bytes, offset, window, color)

@JvmStatic
fun applyToView(bytes: ByteArray, offset: Int, view: View, flags: Int) = setViewSystemUiVisibility(bytes, offset, view, flags)

// On a text view (the envelope test's loading text) the value is its visibility, as SecurityCheck's VisibilityObserver sets it.
@JvmStatic
fun applyToView(bytes: ByteArray, offset: Int, view: TextView, visibility: Int) = setTextViewVisibility(bytes, offset, view, visibility)

@JvmStatic
fun invokeWithInt(bytes: ByteArray, offset: Int, view: View, flags: Int) = setViewSystemUiVisibility(bytes, offset, view, flags)

@JvmStatic
fun invokeWithView(bytes: ByteArray, offset: Int, view: View, visibility: Int) {
    view.visibility = visibility
}

@JvmStatic
fun applyVisibility(bytes: ByteArray, offset: Int, view: View, visibility: Int) = invokeWithView(bytes, offset, view, visibility)

@JvmStatic
fun adapterOf(bytes: ByteArray, offset: Int, view: RecyclerView): RecyclerView.Adapter<*>? = getAdapterDecoded(bytes, offset, view)

@JvmStatic
fun booleanOf(bytes: ByteArray, offset: Int, flag: Boolean?): Boolean = decodeBooleanValue(bytes, offset, flag)

@JvmStatic
fun beginText(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun beginReadyText(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun decodeToBuilder(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun getDocument(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun newLabelBuilder(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun newTextBuilder(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun startBuilder(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun textBuilder(bytes: ByteArray, offset: Int, view: TextView): StringBuilder = newBuilderAfterDecode(bytes, offset, view)

@JvmStatic
fun asDecodedCollection(bytes: ByteArray, offset: Int, value: String?) = newDecodedList(bytes, offset, value)

@JvmStatic
fun createMap(bytes: ByteArray, offset: Int, value: String?) = newDecodedList(bytes, offset, value)

@JvmStatic
fun paramsOf(bytes: ByteArray, offset: Int, value: String?) = newDecodedList(bytes, offset, value)

@JvmStatic
fun dispatch(bytes: ByteArray, offset: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) =
    clearDecodedSet(bytes, offset, dispatcher, params)

@JvmStatic
fun dispatchCollection(bytes: ByteArray, offset: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) = dispatch(bytes, offset, dispatcher, params)

@JvmStatic
fun earlyClearCollection(bytes: ByteArray, offset: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) = dispatch(bytes, offset, dispatcher, params)

@JvmStatic
fun trackEvent(bytes: ByteArray, offset: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) = dispatch(bytes, offset, dispatcher, params)

@JvmStatic
fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?) = appendDecodedString(bytes, offset, builder, value)
}
