// Stand-in for the cloud API SDK (Tencent Cloud's, which no registry serves here): its second client
// (stubs/app/network/model/remote/RemoteService.kt) under the name these callers use.
package com.app.core.network.adlistener

typealias Slot = app.network.model.remote.RemoteService
