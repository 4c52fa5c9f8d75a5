package app.util.reflect.call

/**
 * Calls a no-argument method of [target] by a name that the caller hides in a byte array; the name is
 * taken as the bytes give it, with no decoding.
 */
object ReflectCaller {
    @JvmStatic
    fun invokeMethod(bytes: ByteArray, key: Int, target: Any): Any? =
        target.javaClass.getMethod(String(bytes)).invoke(target)
}
