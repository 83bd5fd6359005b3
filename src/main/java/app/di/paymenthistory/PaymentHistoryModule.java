/*
 * Declares a final class with no members of its own, so it holds no state and contributes no
 * behavior.
 */
package app.di.paymenthistory;

public final class PaymentHistoryModule {
}
