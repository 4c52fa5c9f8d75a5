package newtab.tabs.badge

// The tab view's icon and name setters under the call forms that TabViewFactory uses.
internal fun BadgeTabView.setMResId(resId: Int) { mResId = resId }
internal fun BadgeTabView.setMName(name: CharSequence) { mName = name }
