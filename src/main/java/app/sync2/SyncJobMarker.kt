package app.sync2

/**
 * Declares no members, so implementing it only tags a type.
 */
interface SyncJobMarker
