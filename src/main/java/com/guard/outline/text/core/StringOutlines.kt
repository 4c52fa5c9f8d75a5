package com.guard.outline.text.core

/** The byte decoder, under the name that the dial page appends its hidden texts by. */
typealias StringOutlines = app.codec.text.impl.ByteDecoder
