package app.network.adapter

/** RxJava3CallAdapterFactory, under the name that its callers here import. */
typealias CallAdapterFactories = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
