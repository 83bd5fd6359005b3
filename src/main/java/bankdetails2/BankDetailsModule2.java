/*
 * Empty final class with no members or state; the bank-details factories call BankDetailsModule
 * instead.
 */
package bankdetails2;

public final class BankDetailsModule2 {
}
