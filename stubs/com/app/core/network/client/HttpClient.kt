// The cloud API SDK's client (stubs/app/network/model/client/HttpClient.kt) under the name these callers use.
package com.app.core.network.client

typealias HttpClient = app.network.model.client.HttpClient
