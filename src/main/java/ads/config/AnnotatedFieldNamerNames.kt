package ads.config

// The ad placeholder table under the name that AnnotatedFieldNamer imports it by.
typealias AdPlaceholder = app.config.online.AdPlaceholder
