package oOoOo0O0.OooOooO.oOoOo0O0.o00o00o

// The shared text helpers, under the name that these callers use.
typealias o00o00o = app.util.text.TextHelpers
