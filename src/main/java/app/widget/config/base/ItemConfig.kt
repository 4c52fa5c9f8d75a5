package app.widget.config.base

// An item's settings; its Builder sets the size.
class ItemConfig(val size: Int) {
    class Builder {
        private var size = 0

        fun setSize(size: Int): Builder {
            this.size = size
            return this
        }

        fun build(): ItemConfig = ItemConfig(size)
    }
}
