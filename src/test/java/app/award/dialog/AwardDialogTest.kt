package app.award.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.award.success.dialog.PhraseWrongTipsDialog
import app.ui.binding5.WrongTipsBindingBase
import app.worker.UpdateScheduler
import com.mc.cpyr.lib_common.dialog.GameAwardType
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    @Test
    fun aGiftAwardShowsTheWrongTipsDialogAndGrantsTheAwardWhenItCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        UpdateScheduler.networkAvailable = true
        var granted = 0f
        val award = AwardDialog()
        award.awardType = GameAwardType.GIFTBAG
        award.listener = object : AwardDialog.OnAwardListener {
            override fun onGameAward(amount: Float, clickCount: Int, awardType: GameAwardType) {
            }

            override fun finish(amount: Float) {
                granted = amount
            }
        }
        award.showAwardDialog(1.5f, activity)
        shadowOf(Looper.getMainLooper()).idle()

        val tips = activity.supportFragmentManager.fragments.filterIsInstance<PhraseWrongTipsDialog>().single()
        (tips.binding as WrongTipsBindingBase).drawPosition.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, granted)
    }
}
