package app.time.sync

import android.content.Context
import com.tz.gg.appproxy.online.OnlineTimeWork

// The time work's scheduling under the name that ValidatorRegistry calls.
internal fun OnlineTimeWork.Companion.schedule(context: Context, delaySeconds: Long) = enqueueDelayed(context, delaySeconds)
