package app.config.codes

// The auto-size settings holder (app.autosize.lifecycle.ConfigHolder) under the name that SdkImpl uses.
typealias ConfigHolder = app.autosize.lifecycle.ConfigHolder
