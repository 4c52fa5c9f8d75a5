package support.async.core.storage

/** Retrofit's call, under the name that the file download service returns. */
typealias ImageFileStorage<T> = retrofit2.Call<T>
