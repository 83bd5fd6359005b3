/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.di.factories3;

public final class PartnerIdCardKt {
}
