/*
 * Contract for saving and loading one Playlist; load may return null.
 */
package app.storage2

import app.media.model.Playlist

interface Store {
    fun save(item: Playlist): Boolean
    fun load(): Playlist?
}
