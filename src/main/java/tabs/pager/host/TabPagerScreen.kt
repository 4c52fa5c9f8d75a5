package tabs.pager.host

/** SelectionHost, under the name that its callers here import. */
typealias TabPagerScreen = app.recycled.host.SelectionHost
