package com.app.core.content.news

import app.log3.Logger

/** The news data source's logger. */
object NewsLog {
    val logger = Logger()
}
