package app.cache.loader2

/**
 * Marks a holder of callback state.
 */
interface CallbackHandler
