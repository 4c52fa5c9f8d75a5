package oOoOo0O0.oooo00oO.o00o00o

/** ItemViewBinder, under the name that its callers here import. */
typealias o0OoO00o<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
