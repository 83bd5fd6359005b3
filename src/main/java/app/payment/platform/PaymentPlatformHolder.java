/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.payment.platform;

public final class PaymentPlatformHolder {
}
