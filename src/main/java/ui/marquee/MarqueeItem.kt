package ui.marquee

/** An item that a marquee shows by its text. */
interface MarqueeItem {
    val text: CharSequence
}
