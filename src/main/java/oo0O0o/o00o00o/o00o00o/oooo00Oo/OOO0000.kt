package oo0O0o.o00o00o.o00o00o.oooo00Oo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// kotlinx.coroutines' Flow.first, under the name that these callers use: waits for the flow's first value.
suspend fun <T> Flow<T>.OOO0000(): T = first()
