/*
 * Empty final class with no members; it holds no providers or state.
 */
package app.payment.info;

public final class PaymentInfoModule {
}
