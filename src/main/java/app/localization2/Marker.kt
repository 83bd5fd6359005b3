package app.localization2

/**
 * Marker interface for localization contracts.
 */
interface Marker
