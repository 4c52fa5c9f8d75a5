package com.tz.gg.kits.app.content.model

// Makes a view for an item in the given context; error names what went wrong before, if anything.
interface AdPlaceholder<C, E, R> {
    fun create(context: C, error: String?, ext: E): R
}
