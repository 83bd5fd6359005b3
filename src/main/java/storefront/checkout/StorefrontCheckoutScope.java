/*
 * Declares an empty final class with no fields or methods.
 */
package storefront.checkout;

public final class StorefrontCheckoutScope {
}
