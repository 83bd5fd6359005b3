/*
 * Empty interface with no members, declared as the screen's contract type.
 */
package app.paymentcancellation

interface PaymentLorriTroV2Contract {
}
