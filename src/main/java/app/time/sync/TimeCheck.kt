/*
 * Contract for deciding whether a given timestamp still counts as fresh.
 */
package app.time.sync

interface TimeCheck { fun isFresh(timestamp: Long): Boolean }
