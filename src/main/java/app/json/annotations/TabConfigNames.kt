package app.json.annotations

// Gson's field name annotation under the name that TabConfig imports it by.
typealias JsonName = com.google.gson.annotations.SerializedName
