/*
 * Handles a failed config fetch: it stamps the failure time, turns the exception into one event
 * property chosen by its type, broadcasts a fixed event, and logs the error.
 */
package app.config.online

import android.net.ParseException
import app.debug.EventDispatcher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import org.json.JSONException
import retrofit2.HttpException
import tracking.eventPropsOf
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 配置更新失败处理：记录失败时间，按异常类型上报事件并记录错误日志
 */
internal object NewsPresenter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The time is set before reporting, so it is recorded even if a later step throws.
        OnlineConfig.signalTracker.set(System.currentTimeMillis())
        val eventName = "a9BfJ2"
        // Exactly one branch matches: HTTP errors carry their status code, ApiResponseException
        // appends its response code, and any other type falls to the generic entry.
        val props =
            when (error) {
                is HttpException -> eventPropsOf("!\$Wz=9" to error.code().toString())
                is JsonParseException -> eventPropsOf("4JFC4x2+NJ" to "ALrLZ")
                is JSONException -> eventPropsOf("?mZ:" to "v87aEZ")
                is ParseException -> eventPropsOf("<;:-%" to "v87NEZ")
                is ConnectException -> eventPropsOf("3T\"W" to "cDi<c6a?m")
                is UnknownHostException -> eventPropsOf("A'V" to "i5.6cB5ig")
                is ApiResponseException -> eventPropsOf("P7y7:<" to "F6y<\"F?" + error.getRespCode())
                else -> eventPropsOf("'v;`" to "=B)\"Fs1<")
            }
        EventDispatcher.broadcast(eventName, props)
        val fileContent = OnlineConfig.createSession()
        fileContent.error(error, "idKnlB+u")
    }
}
