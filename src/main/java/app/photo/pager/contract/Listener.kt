/*
 * Empty interface; ZoomControl.setScaleListener accepts a Listener as its scale callback.
 */
package app.photo.pager.contract

interface Listener
