/*
 * Declares an empty final class with no fields or methods, so it adds no behavior.
 */
package customer.support;

public final class CustomerSupportBuilderKt {
}
