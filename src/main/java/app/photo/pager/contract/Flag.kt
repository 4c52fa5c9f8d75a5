/*
 * Declares Flag, an interface with no members for types to implement.
 */
package app.photo.pager.contract

interface Flag
