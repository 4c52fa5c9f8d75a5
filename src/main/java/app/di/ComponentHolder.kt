/*
 * Holds a lazily created GsonStore, shared as the app's Store.
 */
package app.di

import app.storage2.Store
import app.storage.gson.GsonStore

class ComponentHolder {

    val kvStore: Store by lazy { GsonStore() }
}
