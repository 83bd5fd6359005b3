/*
 * Declares an empty final class that holds no fields or methods.
 */
package paymenttimeout.di;

public final class PaymentTimeoutComponentHolder {
}
