/*
 * Holds one default MMKV instance, created lazily the first time mmkv.value is read.
 */
package app.tools.ui

import com.tencent.mmkv.MMKV

object MmkvHolder {
  /**
   * 惰性MMKV单例管理
   */
  val mmkv: Lazy<MMKV> = lazy(DefaultMmkvFactory)
  
  /**
   * MMKV工厂函数类，用于创建默认MMKV实例
   */
  object DefaultMmkvFactory : Function0<MMKV> {
    override fun invoke(): MMKV = MMKV.defaultMMKV()
  }
}
