/*
 * Shows one of two dialogs, chosen by awardType's ordinal, through a lazily built NetworkChecker,
 * and hands multiplyPoint to the registered listener from the callback passed along with the
 * dialog. createWeightedPool separately builds three integer ranges with numeric weights and
 * returns the entry picked from them.
 */
package app.award.dialog

import androidx.fragment.app.FragmentActivity
import app.award.success.base.BaseDialogFragment
import app.award.success.base.BaseListener
import app.award.success.dialog.AwardSuccessDialog
import app.award.success.dialog.NetworkChecker
import app.award.success.dialog.PhraseWrongTipsDialog
import app.codec.text.StringDecoder
import app.debug.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

/**
 * 奖励对话框
 * 用于展示奖励信息，按奖励类型展示两种奖励对话框
 */
class AwardDialog : BaseDialogFragment() {

    /**
     * 奖励监听器接口
     */
    interface OnAwardListener : BaseListener {
        /**
         * 奖励获得回调
         */
        fun onAwardGranted(award: Float)
    }

    var awardType: GameAwardType = GameAwardType.GOLD
    var dialogHelper: NetworkChecker? = null
    var listener: OnAwardListener? = null

    fun setOnAwardListener(listener: OnAwardListener) {
        this.listener = listener
    }

    /**
     * 构造权重池并从中抽取一项
     */
    fun createWeightedPool(): WeightedPicker.Entry<IntRange> {
        val garbageArray = WeightedPicker<IntRange>()
        // IntRange is inclusive, so this entry spans 20 through 50; the three weights sum to 125.
        garbageArray.addEntry(WeightedPicker.Entry(IntRange(20, 50)), 80)
        garbageArray.addEntry(WeightedPicker.Entry(IntRange(30, 70)), 20)
        garbageArray.addEntry(WeightedPicker.Entry(IntRange(150, 200)), 25)
        return garbageArray.pickEntry()
    }

    // 接收展示对话框事件
    fun showAwardDialog(multiplyPoint: Float, ctx: FragmentActivity) {
        val weakReference = WeakReference(ctx)
        val wrContext = weakReference.get()
        if (wrContext == null) return

        // 构建对话框管理相关
        if (dialogHelper == null) {
            // Built only on the first call, from that call's activity; later calls reuse it even
            // when given a different activity.
            dialogHelper = NetworkChecker(wrContext)
        }

        val handler = dialogHelper
        // 按奖励类型的序号选择要展示的对话框
        when (awardType.ordinal) {
            // Ordinals other than 1 and 2 match no branch, so no dialog is shown and the listener
            // is never called.
            1 -> {
                /**
                 * [短语错误提示对话框]
                 */
                handler?.checkNetworkAndRun(
                    PhraseWrongTipsDialog.newInstance(),
                    wrContext.supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 155)
                ) {
                    // multiplyPoint is passed through unchanged; when this lambda runs is decided
                    // by checkNetworkAndRun.
                    listener?.onAwardGranted(multiplyPoint)
                }
            }
            2 -> {
                /**
                 * [游戏成功对话框]
                 */
                handler?.checkNetworkAndRun(
                    AwardSuccessDialog.newInstance(multiplyPoint),
                    wrContext.supportFragmentManager,
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 230)
                ) {
                    listener?.onAwardGranted(multiplyPoint)
                }
            }
        }
    }
}
