package app.fragment.route

import ads.config.model.TabConfig
import app.registry.AppRegistry

/**
 * 导航请求封装类
 *
 * 将 [AppRegistry.UnlockHost] 与 Tab 配置项封装在一起
 *
 * @property request   [AppRegistry.UnlockHost] 实例
 * @property parameters Tab 配置项，可为空
 */
internal class NavRequest(val request: AppRegistry.UnlockHost, val parameters: TabConfig.TabItem?)
