/*
 * Marker interface with no members, implemented by CoroutineScopeWrapper.
 */
package app.scope2

interface ScopeMarker
