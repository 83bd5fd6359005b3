/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.storefront.checkout;

public final class CheckoutComponentHolder {
}
