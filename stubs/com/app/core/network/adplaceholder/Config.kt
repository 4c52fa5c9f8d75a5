// Stand-in for the cloud API SDK (Tencent Cloud's; the served tencentcloud-sdk-java-common client needs an API version and a region that no first-commit line gives): its credential
// (stubs/app/network/model/config/ConnectionConfig.kt) under the name these callers use.
package com.app.core.network.adplaceholder

typealias Config = app.network.model.config.ConnectionConfig
