package app.ad.loader.core.request.task

// A loadable ad request under the name that the config loader queues.
typealias AdTask = app.ad.loader.AdLoadable
