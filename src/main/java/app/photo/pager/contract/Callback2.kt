/*
 * Empty interface; ZoomControl.setItemListener takes a Callback2 as its argument.
 */
package app.photo.pager.contract

interface Callback2
