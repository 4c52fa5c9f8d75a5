// Stand-in for the cloud API SDK (Tencent Cloud's, which no registry serves here): its client
// (stubs/app/network/model/client/HttpClient.kt) under the name these callers use.
package com.app.core.network.feedrequest

typealias Query = app.network.model.client.HttpClient
