package app.data

// A menu option (title, checked, action) is a Subscription under the name that these callers use.
typealias MenuOption = Subscription
