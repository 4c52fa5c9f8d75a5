package app.embed.display.web.args

import org.json.JSONObject

/**
 * A text argument to a page script, written as a quoted JavaScript string.
 */
class JsStringArg(val value: String) {
    override fun toString(): String = JSONObject.quote(value)
}
