/*
 * Declares an empty marker interface with no members to implement.
 */
package app.paymentcollection2

interface PaymentCollectionDetailsMarker
