/*
 * Supplies security items asynchronously, and implementations may return null.
 */
package scenes.data.api

import app.config.model.SecurityType

interface ItemListProvider {
    suspend fun getItems(): List<SecurityType>?
}
