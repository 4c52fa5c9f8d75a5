package app.launch

import app.cache2.CacheStore
import app.fragment.FragmentHolder

/** The names under which DeepLinkHandler reads the page holder's state and the store. */
internal fun FragmentHolder.isReady() = isReady
internal fun FragmentHolder.isAttached() = isAttached
internal fun CacheStore.Companion.getStore() = instance
internal val CacheStore.store get() = mmkv
