package app.network.model.http

// The cloud API client (stubs/app/network/model/client/HttpClient.kt) under the name these callers use.
typealias HttpClient = app.network.model.client.HttpClient
