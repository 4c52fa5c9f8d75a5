/*
 * A mutable Int holder, passed by reference so that several calls can share one tally.
 */
package app.ui.common.drawable

class Counter(@JvmField var value: Int)
