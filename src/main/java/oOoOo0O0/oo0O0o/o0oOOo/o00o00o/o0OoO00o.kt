package oOoOo0O0.oo0O0o.o0oOOo.o00o00o

// The JSON field name of a setting, as Gson reads it.
typealias o0OoO00o = com.google.gson.annotations.SerializedName
