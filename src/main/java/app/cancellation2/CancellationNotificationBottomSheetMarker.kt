/*
 * Empty marker interface with no members, so implementers have nothing to implement.
 */
package app.cancellation2

interface CancellationNotificationBottomSheetMarker
