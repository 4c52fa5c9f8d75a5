package newtab.tabs.badge

import app.databinding.TabItemBinding

/** The tab item's views under the names that BadgeTabView gives them. */
internal val TabItemBinding.icon get() = itemTabIv
internal val TabItemBinding.text get() = itemTabTv
internal val TabItemBinding.badgeView get() = itemTabBadgeView
internal val TabItemBinding.badgeText get() = itemTabBadgeTv
