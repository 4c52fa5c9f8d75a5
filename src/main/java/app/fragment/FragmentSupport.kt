package app.fragment

import androidx.fragment.app.Fragment
import app.content.model.ResultCallback2

/**
 * fragment功能支持
 *
 */
interface FragmentSupport {

    /**
     * 是否已经填充
     */
    val isAttached: Boolean

    /**
     * 根据[index]获取[Fragment]
     */
    fun createFragment(index: Int, key: String): Fragment?

    /**
     * 是否可用
     */
    val isReady: Boolean

    /**
     * 请求状态
     */
    fun requestState(callback: ResultCallback2<Boolean>)

}
