/*
 * Declares an empty final class that holds no fields or methods.
 */
package garvevik;

public final class PaymentStatusCheckBuilders {
}
