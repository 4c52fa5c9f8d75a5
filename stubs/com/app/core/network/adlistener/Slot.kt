// The second cloud API SDK client (stubs/app/network/model/remote/RemoteService.kt) under the name these callers use.
package com.app.core.network.adlistener

typealias Slot = app.network.model.remote.RemoteService
