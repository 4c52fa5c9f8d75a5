package app.ad.sdk.internal.common.log

// The ad log switches, under the name that these callers use.
typealias AdLog = app.common.util.AdLog
