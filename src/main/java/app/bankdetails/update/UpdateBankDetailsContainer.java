/*
 * Declares an empty final class with no fields, methods or behavior of its own.
 */
package app.bankdetails.update;

public final class UpdateBankDetailsContainer {}
