package oo0O0o.o00o00o.o00o00o.oooo00Oo

/** Suspends for [timeMillis] ms: kotlinx.coroutines' delay, under the name that the network gate uses. */
suspend fun Oooooo(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
