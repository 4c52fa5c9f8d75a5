package app.library.common.ext.text.string

/** The text itself, or [default] when it is null or empty. */
infix fun CharSequence?.orDefault(default: String): String =
    if (this.isNullOrEmpty()) default else this.toString()
