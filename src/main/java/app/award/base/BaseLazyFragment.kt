/*
 * Defers a fragment's initData until its view exists, the fragment is resumed and it is not
 * hidden, then runs it once per created view. onCreateView, onResume and onHiddenChanged each
 * re-check through lazyLoadIfReady, while onPause and onDestroyView clear the flags that gate it.
 */
package app.award.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.ui.base.BaseBindingFragment

/**
 * 基础懒加载Fragment
 * 用于实现Fragment的懒加载功能
 *
 * @param T 视图绑定类型，继承自ViewDataBinding
 */
abstract class BaseLazyFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    // 标记Fragment是否处于resume状态
    private var isResumed = false

    // 标记数据是否尚未加载
    private var isFirstLoad = true

    // 标记视图是否已创建
    private var isViewCreated = false

    /**
     * 获取布局ID
     * @return Int 布局资源ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化数据
     * 在此方法中进行数据加载和初始化操作
     */
    abstract fun initData()

    /**
     * 懒加载处理的核心方法
     * 当视图已创建并且页面可见时，触发数据初始化
     * 每次创建视图后只执行一次
     */
    fun lazyLoadIfReady() {
        // All four must hold; a fragment on its first creation reaches here from onCreateView with
        // isResumed still false, so loading waits for onResume.
        if (isFirstLoad && isViewCreated && isResumed && !isHidden) {
            // Cleared before initData runs, so a nested call to lazyLoadIfReady from initData
            // cannot load twice.
            isFirstLoad = false // 设置为已加载
            initData() // 初始化数据
        }
    }

    /**
     * 扩展点：Fragment创建时触发
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Reset for every new view, so a view rebuilt after onDestroyView loads its data again.
        isFirstLoad = true
        isViewCreated = true
        lazyLoadIfReady()
        return binding.getRoot()
    }

    /**
     * 扩展点：Fragment销毁时触发
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false  // 重置视图创建标记，等待重新创建
    }

    /**
     * 扩展点：暂停事件
     */
    override fun onPause() {
        super.onPause()
        // Until the next onResume, showing the fragment cannot trigger a load.
        isResumed = false
    }

    /**
     * 扩展点：可见事件
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        lazyLoadIfReady()
    }

    /**
     * 扩展点：隐藏状态改变事件
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lazyLoadIfReady()
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): T {
        // Returns the binding assigned in onCreateView instead of inflating again, so it is only
        // valid after onCreateView has run.
        return binding
    }
}
