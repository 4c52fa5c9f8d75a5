package app.openapi.time

/** The validity check under the property name that OpenTimeManager reads. */
internal val OpenTime.isValid get() = isValid()
