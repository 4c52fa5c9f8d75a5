package oo000OOo.o00o00o

/** Call, under the name that its callers here import. */
typealias o0Oo0Oo0<T> = retrofit2.Call<T>
