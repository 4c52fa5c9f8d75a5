// Stand-in for the cloud API SDK (Tencent Cloud's, which no registry serves here): its client
// (stubs/app/network/model/client/HttpClient.kt) under the name these callers use.
package com.app.core.network.client

typealias HttpClient = app.network.model.client.HttpClient
