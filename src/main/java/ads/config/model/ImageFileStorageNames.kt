package ads.config.model

// The store's keys, values and names under the names that ImageFileStorage uses.

internal val KeyValueStore.keyList: List<String>
    get() = keys

internal val KeyValueStore.valueMap: HashMap<String, String>
    get() = cache

internal val KeyValueStore.nameMap: LinkedHashMap<String, String>
    get() = orderedPairs
