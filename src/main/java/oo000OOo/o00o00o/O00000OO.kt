package oo000OOo.o00o00o

// A coroutine's Job, under the name that these callers use.
typealias O00000OO = kotlinx.coroutines.Job
