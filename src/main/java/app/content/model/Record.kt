package app.content.model

/**
 * Marks the activity whose first resume starts the ad loading.
 */
interface Record
