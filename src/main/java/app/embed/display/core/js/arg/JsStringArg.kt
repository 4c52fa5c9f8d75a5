package app.embed.display.core.js.arg

// The page script text argument under the name that the page-finished handler uses.
typealias JsStringArg = app.embed.display.web.args.JsStringArg
