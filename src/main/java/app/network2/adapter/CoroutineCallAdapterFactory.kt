package app.network2.adapter

/** CoroutineCallAdapterFactory, under the name that its callers here import. */
typealias CoroutineCallAdapterFactory = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
