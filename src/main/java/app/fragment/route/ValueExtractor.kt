package app.fragment.route

import app.shell.factory.FragmentFactory
import io.reactivex.rxjava3.functions.Function

/**
 * 工厂结果提取器
 *
 * 将 [FragmentFactory] 转换为实际的 Fragment 对象
 */
internal object ValueExtractor : Function<Any, Any> {
    override fun apply(t: Any) = (t as FragmentFactory).createFragment()
}
