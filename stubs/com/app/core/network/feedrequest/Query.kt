// Stand-in for the cloud API SDK (Tencent Cloud's; the served tencentcloud-sdk-java-common client needs an API version and a region that no first-commit line gives): its client
// (stubs/app/network/model/client/HttpClient.kt) under the name these callers use.
package com.app.core.network.feedrequest

typealias Query = app.network.model.client.HttpClient
