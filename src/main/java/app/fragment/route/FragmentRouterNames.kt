package app.fragment.route

import ads.config.model.AdConfig
import ads.config.model.TabConfig

/** The getter names under which FragmentRouter reads the tab and message config. */
internal fun TabConfig.TabItem.getType() = type
internal fun TabConfig.TabItem.getSdkType() = sdkType
internal fun AdConfig.getSdkType() = sdkType
