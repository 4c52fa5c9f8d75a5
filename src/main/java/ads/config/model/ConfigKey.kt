package ads.config.model

// The JSON field name of an online setting, as Gson reads it.
typealias ConfigKey = com.google.gson.annotations.SerializedName
