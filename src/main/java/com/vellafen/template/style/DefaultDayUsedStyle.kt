/*
 * Shows a line about how many days the app has been with the user, with the day number
 * highlighted. createView inflates the layout and stores its binding, which bindData then fills.
 * refresh reads this package's first install time, turns it into a day count and hands it to
 * bindData, so createView must run before refresh or bindData can touch binding.
 */
package com.vellafen.template.style

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.vellafen.baselib.appcontext.getAppResources
import app.util.TextSpanUtil
import com.vellafen.template.R
import com.vellafen.template.abs.BaseViewContainer
import com.vellafen.template.databinding.CleanupDayUsedBinding
import com.stringcodec.core.decode.internal.StringDecoder
import app.util2.ElapsedDays

//cleanup_day_used
class DefaultDayUsedStyle(context: Context) : BaseViewContainer<Int>(context) {
    lateinit var binding: CleanupDayUsedBinding

    @SuppressLint("StringFormatInvalid")
    fun bindData(context: Context, data: Int) = binding.run {
        // The string is formatted with the app name and data + 1, and that same number is
        // highlighted. For example, data 4 shows and highlights "5".
        dayUsedText.text = TextSpanUtil.highlightKeywords(
            String.format(
                getAppResources().getString(R.string.scenes_x_day_partner_with_you),
                getAppResources().getText(R.string.app_name),
                "${data + 1}"
            ), arrayOf("${data + 1}"), Color.parseColor(StringDecoder.decodeWithKey(byteArrayOf(), 146))
        )
    }

    override fun createView(context: Context): View {
        // The layout is inflated with no parent and left unattached; the container receives it
        // through setView.
        binding = DataBindingUtil.inflate<CleanupDayUsedBinding>(
            LayoutInflater.from(context),
            R.layout.cleanup_day_used,
            null,
            false
        )
        val view = binding.root
        setView(view)
        // the container hands back the view it now holds
        return this.view!!
    }

    // Shows the days since the app was first installed, counting the install day as day 1.
    fun refresh() {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        bindData(context, ElapsedDays.daysSince(installed).toInt())
    }
}
