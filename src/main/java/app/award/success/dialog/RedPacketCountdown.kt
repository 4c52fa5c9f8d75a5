package app.award.success.dialog

import app.award.success.databinding.AdDialogBinding
import net.pgdandroidix.mlctsfactor.R

/** Counts the red packet's close button down, then enables it and shows it as a close mark. */
class RedPacketCountdown(
    private val dialogHost: LotteryRedPacketFragment,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        val binding = dialogHost.binding as AdDialogBinding
        binding.dismissing.text = "${total - tick - 1}"
        if (tick == total - 1) {
            binding.dismissing.isEnabled = true
            binding.dismissing.text = ""
            binding.dismissing.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
