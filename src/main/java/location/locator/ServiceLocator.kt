package location.locator

// The locator of the server APIs, under the name that the location repository uses.
typealias ServiceLocator = location.service.ServiceLocator
