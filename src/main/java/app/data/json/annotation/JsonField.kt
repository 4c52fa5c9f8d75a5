package app.data.json.annotation

/** SerializedName, under the name that its callers here import. */
typealias JsonField = com.google.gson.annotations.SerializedName
