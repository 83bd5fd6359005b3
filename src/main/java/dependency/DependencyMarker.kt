/*
 * Marker interface that declares no members for implementers to provide.
 */
package dependency

interface DependencyMarker
