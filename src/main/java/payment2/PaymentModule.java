/*
 * Empty final class; the payment factories delegate to PaymentModule2 instead.
 */
package payment2;

public final class PaymentModule {}
