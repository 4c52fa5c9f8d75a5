/*
 * Declares Marker, an empty interface that carries no methods or properties.
 */
package app.photo.pager.contract

interface Marker
