package app.dp.base.log.ext

import app.log3.Logger

/** Logs [message] under [name] at the info level. */
fun Logger.i(name: String, message: String) = info(name, message)
