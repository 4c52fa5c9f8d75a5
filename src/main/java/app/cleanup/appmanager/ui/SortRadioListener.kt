/*
 * Applies a sort choice made in AppManagerActivity's popup radio group. Each change first clears
 * the view model's checkedFlags, but only when its value is non-null. The checked button and the
 * option string this listener was built with then select one of six cases. Each case stores a
 * decoded string through PrefsStore.saveToken and sets a single flag with an index from 1 to 6.
 * The popup is dismissed after either known button; any other checkedId leaves the flags cleared
 * and the popup open.
 */
package app.cleanup.appmanager.ui

import android.widget.RadioGroup
import app.cleanup.PageResIds
import app.cleanup.appmanager.AppManagerActivity
import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore

/**
 * 显示顺序单选按钮监听类，根据选择的显示顺序更新过滤条件。
 *
 * @param activity 当前 Activity，用于更新过滤条件和关闭弹出窗口。
 * @param option 显示顺序选项。
 */
class SortRadioListener(
    private val activity: AppManagerActivity,
    private val option: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 清除之前的选中状态
        activity.viewModel.checkedFlags.value?.clear()
        // btnOne maps its three options to flags 5, 1 and 3, and btnTwo maps its options to flags
        // 6, 2 and 4. Each flag index therefore belongs to exactly one button and option pair.
        when (checkedId) {
            PageResIds.btnOne -> {
                // The option is matched by string equality against decoded values. An option that
                // matches none of them saves nothing and sets no flag, yet the popup is still
                // dismissed below.
                when (option) {
                    Base64Decoder.decodeWithKey(ByteArray(0), 147) -> {
                        // 根据选择的排序方式更新过滤条件
                        val selectedValue = Base64Decoder.decodeWithKey(ByteArray(0), 186)
                        PrefsStore.instance.saveToken(selectedValue)
                        activity.viewModel.setFlag(5, true)
                    }
                    Base64Decoder.decodeWithKey(ByteArray(0), 80) -> {
                        val selectedValue = Base64Decoder.decodeWithKey(ByteArray(0), 132)
                        PrefsStore.instance.saveToken(selectedValue)
                        activity.viewModel.setFlag(1, true)
                    }
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 211) -> {
                        // 根据选择的排序方式更新过滤条件
                        val selectedValue = Base64Decoder.decodeWithKey(ByteArray(0), 141)
                        PrefsStore.instance.saveToken(selectedValue)
                        activity.viewModel.setFlag(3, true)
                    }
                }

                // 关闭弹出窗口
                activity.popupWindow?.dismiss()
            }
            PageResIds.btnTwo -> {
                // The same matching applies as for btnOne. An unmatched option leaves every flag
                // cleared.
                when (option) {
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 61) -> {
                        // 根据选择的排序方式更新过滤条件
                        val selectedValue = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 211)
                        PrefsStore.instance.saveToken(selectedValue)
                        activity.viewModel.setFlag(6, true)
                    }
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 198) -> {
                        val selectedValue = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 60)
                        PrefsStore.instance.saveToken(selectedValue)
                        activity.viewModel.setFlag(2, true)
                    }
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 98) -> {
                        // 根据选择的排序方式更新过滤条件
                        val selectedValue = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(ByteArray(0), 84)
                        PrefsStore.instance.saveToken(selectedValue)
                        activity.viewModel.setFlag(4, true)
                    }
                }
                // 关闭弹出窗口
                activity.popupWindow?.dismiss()
            }
        }
    }
}
