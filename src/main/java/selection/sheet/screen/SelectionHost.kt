package selection.sheet.screen

/** SelectionHost, under the name that its callers here import. */
typealias SelectionHost = app.recycled.host.SelectionHost
