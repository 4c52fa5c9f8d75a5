/*
 * Checks that the award error id held as a number in StringRes equals the generated resource id
 * and resolves to the same text.
 */
package app.res

import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringResTest {

    @Test
    fun theAwardErrorIdThatTheCodeHoldsAsANumberNamesTheAwardErrorText() {
        // The money task dialog toasts this text when its ad fails (MoneyTaskClickListener).
        val context = RuntimeEnvironment.getApplication()
        // A change in resource numbering breaks this equality before any wrong text could reach
        // the toast.
        assertEquals(R.string.get_award_err, StringRes.get_award_err)
        assertEquals(context.getString(R.string.get_award_err), context.getString(StringRes.get_award_err))
    }
}
