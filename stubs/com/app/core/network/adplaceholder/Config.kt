// Stand-in for the cloud API SDK (Tencent Cloud's, which no registry serves here): its credential
// (stubs/app/network/model/config/ConnectionConfig.kt) under the name these callers use.
package com.app.core.network.adplaceholder

typealias Config = app.network.model.config.ConnectionConfig
