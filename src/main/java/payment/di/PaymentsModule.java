/*
 * An empty final class in payment.di that declares no members.
 */
package payment.di;

public final class PaymentsModule {}
