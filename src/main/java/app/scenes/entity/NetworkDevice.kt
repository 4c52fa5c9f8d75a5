package app.scenes.entity

// A found network device (its name and address pair) under the name that the network check uses.
typealias NetworkDevice = app.config.model.StringPair
