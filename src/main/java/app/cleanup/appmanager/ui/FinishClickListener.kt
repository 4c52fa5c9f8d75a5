package app.cleanup.appmanager.ui

import android.view.View
import app.cleanup.appmanager.AppManagerActivity

/**
 * 点击事件监听器，用于关闭页面。
 *
 * @param activity 当前的 AppManagerActivity 实例，用于调用 finish() 方法关闭页面。
 */
class FinishClickListener(
    private val activity: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
