/*
 * An empty final class; it declares no members and provides nothing.
 */
package app.paymentcancellation.confirmation;

public final class PaymentLorriTroModule {
}
