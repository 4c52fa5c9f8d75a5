/*
 * Property delegate that reads lazily. When no value is cached, a get asks valueProvider, then
 * defaultValueProvider if that gave null, and caches the first non-null result. setValue replaces
 * the cache.
 */
package app.livedata.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 带默认值的属性委托：先取 valueProvider 的值，仍为空时取 defaultValueProvider 的值，取到后缓存
 *
 * @property defaultValueProvider Callable<T> 默认值提供者
 * @property valueProvider Callable<T> 获取值的提供者
 * @property value T?
 */
class DefaultValueDelegate<T : Any?>(
    private val defaultValueProvider: Callable<T>,
    private val valueProvider: Callable<T>
) :
    ReadWriteProperty<Any?, T> {

    private var value: T? = null
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            value = valueProvider.call()
        }
        if (value == null) {
            value = defaultValueProvider.call()
        }
        // If null was stored through setValue, the next get consults both providers again.
        return value!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
