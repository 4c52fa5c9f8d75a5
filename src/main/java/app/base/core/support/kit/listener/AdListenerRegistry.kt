package app.base.core.support.kit.listener

/** Listener types that providers found through the router implement. */
class AdListenerRegistry private constructor() {

    /** A listener that the router hands out. */
    interface Listener
}
