package app.scenes.animation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.StringDecoder

/**
 * 场景视图模型工厂
 * 用于创建ScenesViewModel实例，实现了ViewModelProvider.Factory接口
 *
 */
class AdViewModelFactory : ViewModelProvider.Factory {
    /**
     * 创建ViewModel实例
     * 检查ScenesViewModel是否可赋值给请求的类型，如果是则创建实例
     *
     * @param modelClass 要创建的ViewModel类类型
     * @return 创建的ViewModel实例
     * @throws IllegalArgumentException 如果ScenesViewModel不能赋值给modelClass
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 检查ScenesViewModel是否可赋值给请求的类型
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            // 创建并返回ScenesViewModel实例
            @Suppress("UNCHECKED_CAST")
            return ScenesViewModel() as T
        }
        // 如果类型不匹配，抛出异常
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 169))
    }
}
