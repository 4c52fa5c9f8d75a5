/*
 * Empty marker interface that LocationApi extends; it declares no members.
 */
package location.api

interface ApiEntity
