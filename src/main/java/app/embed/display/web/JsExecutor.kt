package app.embed.display.web

import android.webkit.WebView
import app.embed.display.web.args.JsStringArg

/**
 * Runs a script function in the web view's page with the given arguments.
 */
class JsExecutor(private val webView: WebView) {

    fun execute(function: String, vararg args: JsStringArg) {
        val script = "(" + function.trim() + ")(" + args.joinToString(",") + ")"
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
