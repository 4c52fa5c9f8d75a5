package o0OoO00o

// The base that TaskContext and TimeoutTask extend; neither calls a member of it.
open class ooooOOo
