/*
 * Declares an empty internal interface; implementing it adds a type but no members.
 */
package order.accepted

internal interface OrderAcceptedMarker
