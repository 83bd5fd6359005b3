/*
 * Declares an empty final class with no fields or methods.
 */
package app.orderflow3;

public final class OrderFlowComponentHelper {}
