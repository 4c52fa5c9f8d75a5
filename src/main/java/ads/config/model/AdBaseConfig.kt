/*
 * Abstract base that adds nothing of its own to KeyValueStore.
 */
package ads.config.model

abstract class AdBaseConfig: KeyValueStore() {
}
