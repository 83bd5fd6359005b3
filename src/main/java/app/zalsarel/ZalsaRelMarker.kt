package app.zalsarel

/**
 * Marker interface for intent order history.
 */
interface ZalsaRelMarker
